#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); see pom.xml.
#  1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath):
#     classes.jar (+ libs/*.jar) -> target/classes (compile/runtime AARs) or target/test-classes (test-only AARs),
#     res/, assets/, AndroidManifest.xml, R.txt -> target/aar/libs/<name>/
#     and rewrites the libraries' aapt2-era resource XML for aapt v1 (ResFix.java)
#  2. merges the libraries' manifests into src/main/AndroidManifest.xml (ManifestMerge.java) and runs aapt
#     (Debian package "aapt", v1 from Android 10) over src/main/res plus the AARs' res/ folders, linked against
#     the framework resources of android-all 14 (target/aar/framework), producing
#     target/aapt/resources.ap_ (binary resources for Robolectric), target/aapt/AndroidManifest.xml, R.txt, and
#     target/generated-sources/aapt/**/R.java (RGen.java: app package + one R per library package, same ids).
# Warm runs skip what has not changed.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
APP_PACKAGE=${3:?app package}
APP_R_PACKAGES=${4:-}   # comma-separated: project packages that import an R of their own (full table)
MIN_SDK=${5:-21}
TARGET_SDK=${6:-35}

AAR_DIR=$TARGET/aar
LIBS=$AAR_DIR/libs
FRAMEWORK=$AAR_DIR/framework
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: run build-tools/setup.sh (apt-get install -y aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK/resources.arsc" ] || { echo "missing $FRAMEWORK/resources.arsc (dependency:unpack of android-all)" >&2; exit 1; }

JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
# unzip that tolerates "pattern not matched" (exit 11) and warnings (exit 1)
uz() { local rc=0; unzip -qq -o "$@" >/dev/null 2>&1 || rc=$?; case $rc in 0|1|11) ;; *) echo "unzip failed ($rc): $*" >&2; exit 1;; esac; }
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mkdir -p "$LIBS" "$TARGET/classes" "$TARGET/test-classes" "$OUT"

# ---- 1. unpack AARs -------------------------------------------------------------------------
split "$AAR_DIR/aars-all.txt" > "$AAR_DIR/order.txt"          # Maven's resolution order
split "$AAR_DIR/aars-main.txt" | sort > "$AAR_DIR/main.sorted"
stamp=$AAR_DIR/unpacked.stamp
if [ ! -f "$stamp" ] || ! cmp -s "$AAR_DIR/order.txt" "$stamp" || [ ! -d "$TARGET/classes/androidx" ]; then
  echo "[android-resources] unpacking $(wc -l < "$AAR_DIR/order.txt") AARs"
  rm -rf "$TARGET/classes" "$TARGET/test-classes"; mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  while read -r aar; do
    name=$(basename "$aar" .aar)
    dir=$LIBS/$name
    rm -rf "$dir"; mkdir -p "$dir"
    uz "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir"
    if grep -qxF "$aar" "$AAR_DIR/main.sorted"; then dest=$TARGET/classes; else dest=$TARGET/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && uz "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$dest"
    done
  done < "$AAR_DIR/order.txt"
  # make the libraries' aapt2-era resource XML digestible for aapt v1 (macros, <id>, duplicate styleable attrs)
  "$JAVA" "$BASEDIR/build-tools/ResFix.java" $(ls -d "$LIBS"/*/res 2>/dev/null)
  cp "$AAR_DIR/order.txt" "$stamp"
fi

# ---- 2. aapt ---------------------------------------------------------------------------------
# aapt v1 predates the "navigation" resource type: stage the app's res/ with res/navigation/*.xml moved to
# res/xml/ and @navigation/ references rewritten to @xml/; R.navigation is added back to R.java below.
STAGED=$OUT/res
stage_res() {
  rm -rf "$STAGED"; mkdir -p "$STAGED"
  [ -d "$RES" ] && cp -r "$RES"/. "$STAGED"/
  NAV_NAMES=()
  for d in "$STAGED"/navigation*; do
    [ -d "$d" ] || continue
    q=${d#"$STAGED"/navigation}; mkdir -p "$STAGED/xml$q"
    for f in "$d"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$STAGED/xml$q/"; done
    rmdir "$d"
  done
  { grep -rl '@navigation/' "$STAGED" 2>/dev/null || true; } | xargs -r sed -i 's#@navigation/#@xml/#g; s#@+navigation/#@+xml/#g'
  printf '%s\n' "${NAV_NAMES[@]}" | sed '/^$/d' | sort -u > "$OUT/navigation-names.txt"
  if grep -rqlE '<macro|<id |declare-styleable|"@id/' "$STAGED"; then "$JAVA" "$BASEDIR/build-tools/ResFix.java" "$STAGED"; fi
}
S_ARGS=(-S "$STAGED")
A_ARGS=()
[ -d "$ASSETS" ] && A_ARGS+=(-A "$ASSETS")
LIBR=()   # <package>=<the AAR's R.txt>: each library gets an R class with its own symbols
while read -r aar; do
  dir=$LIBS/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && S_ARGS+=(-S "$dir/res")
  [ -d "$dir/assets" ] && A_ARGS+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && LIBR+=("$pkg=$dir/R.txt")
  fi
done < "$AAR_DIR/order.txt"

# skip when nothing changed since the last run
if [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] && [ "$OUT/resources.ap_" -nt "$stamp" ] && [ "$OUT/resources.ap_" -nt "$MANIFEST" ] \
   && [ -z "$(find "$RES" "$ASSETS" -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "[android-resources] resources up to date"
else
  echo "[android-resources] aapt: $((${#S_ARGS[@]} / 2)) res folders"
  rm -rf "$GEN"; mkdir -p "$GEN"
  stage_res
  # merged manifest (app + libraries' components): packaged by aapt and read by Robolectric
  LIB_MANIFESTS=()
  while read -r aar; do
    m=$LIBS/$(basename "$aar" .aar)/AndroidManifest.xml; [ -f "$m" ] && LIB_MANIFESTS+=("$m")
  done < "$AAR_DIR/order.txt"
  "$JAVA" "$BASEDIR/build-tools/ManifestMerge.java" "$MANIFEST" "$OUT/AndroidManifest.xml" "${LIB_MANIFESTS[@]}"
  rm -rf "$OUT/rjava"; mkdir -p "$OUT/rjava"
  aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
    -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" "${S_ARGS[@]}" "${A_ARGS[@]}" \
    --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
    -J "$OUT/rjava" --output-text-symbols "$OUT" \
    -F "$OUT/resources.ap_"
  rm -rf "$OUT/rjava"   # aapt's own R.java is huge (javadoc); RGen writes compact ones from R.txt
  # R.navigation: same ids as the R.xml entries that were made from res/navigation
  if [ -s "$OUT/navigation-names.txt" ]; then
    while read -r n; do grep "^int xml $n " "$OUT/R.txt" | sed 's/^int xml /int navigation /'; done < "$OUT/navigation-names.txt" >> "$OUT/R.txt"
  fi
  for p in ${APP_R_PACKAGES//,/ }; do LIBR+=("$p=*"); done
  "$JAVA" "$BASEDIR/build-tools/RGen.java" "$OUT/R.txt" "$GEN" "$APP_PACKAGE" "${LIBR[@]}"
fi
