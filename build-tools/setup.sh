#!/usr/bin/env bash
# Machine setup for the build: called by the README's build step and by .ci/run before Maven.
# aapt v1 (Android 10, Debian package) generates R.java and the resources APK; framework resources come from
# Maven (org.robolectric:android-all). Fonts (Debian's fonts-dejavu-core) are the source of the app's font copies.
set -euo pipefail
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
command -v mvn >/dev/null 2>&1 || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${need[@]}" >/dev/null
fi
aapt version
