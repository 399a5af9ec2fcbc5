// Stand-in for MSAL's com.microsoft.identity.client.PublicClientApplicationConfiguration: the authority of the config.
package com.microsoft.identity.client;

import java.net.MalformedURLException;
import java.net.URL;

public class PublicClientApplicationConfiguration {

    public static class Authority {
        private final URL authorityURL;

        Authority(String url) {
            try {
                this.authorityURL = new URL(url);
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("Invalid authority " + url, e);
            }
        }

        public URL getAuthorityURL() {
            return authorityURL;
        }
    }

    private final Authority defaultAuthority;

    /**
     * MSAL's configuration also holds the client id and redirect URI; this stub keeps only the
     * authority.
     */
    PublicClientApplicationConfiguration(String authorityUrl) {
        this.defaultAuthority = new Authority(authorityUrl);
    }

    public Authority getDefaultAuthority() {
        return defaultAuthority;
    }
}
