/*
 * Holds per-session identifiers (user, session, environment) plus optional camera, client, capture
 * and timeout settings, built through the nested Builder: its constructor takes the three
 * identifiers, with-methods set the rest, and build copies the values into a SessionInfo. Nothing
 * changes the fields after construction. Each accessor also rewrites the static counters
 * importMark and returnMark, so all instances share these values and they change on every call,
 * with no synchronization.
 */
package com.jallelor.sdk.session2;


import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.codec2.CaptureConfig;

final public class SessionInfo {
    // counters whose parity decides which path the accessors take
    private static int importMark = 0;
    private static int returnMark = 1;
    private final String userId;
    private final String sessionId;
    private final String environment;
    private final CameraFacing cameraConfig;
    private final CameraApi clientConfig;
    /**
     * Boxed Double, so it can hold null; callers of getTimeout must check before unboxing.
     */
    private final Double timeout;
    private final CaptureConfig options;

    /**
     * Stores each reference as given, with no copying or null checks; the Builder passes null for
     * any setting it was not given.
     */
    public SessionInfo(String userId, String sessionId, String environment, CameraFacing cameraConfig, CameraApi clientConfig, Double timeout, CaptureConfig options) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.environment = environment;
        this.cameraConfig = cameraConfig;
        this.clientConfig = clientConfig;
        this.timeout = timeout;
        this.options = options;
    }

    public final String getUserId() {
        // Adds 39 to returnMark; with its initial value 1 this gives 40, stored mod 128 into
        // importMark.
        int i2 = (returnMark + 40) - 1;
        int i3 = i2 % 128;
        importMark = i3;
        String str;
        if (i2 % 2 == 0) {
            str = this.userId;
        } else {
            str = this.userId;
            int i = 43 / 0;
        }
        int i4 = i3 + 89;
        returnMark = i4 % 128;
        if (i4 % 2 != 0) {
            return str;
        }
        throw null;
    }

    public final String getSessionId() {
        int i = returnMark;
        int i2 = (i + 26) - 1;
        importMark = i2 % 128;
        int i3 = i2 % 2;
        String str = this.sessionId;
        int i4 = i & 69;
        // XOR plus twice the shared bits equals i + 69, so with returnMark 1 this yields 70; the
        // returned sessionId never depends on these counters.
        int i5 = ((i | 69) & ~i4) + (i4 << 1);
        importMark = i5 % 128;
        int i6 = i5 % 2;
        return str;
    }

    public final String getEnvironment() {
        int i = importMark;
        // OR counts shared bits once and XOR not at all, so this is i + 87; with importMark 0 the
        // sum 87 is odd, '!' is chosen and the environment is returned.
        int i2 = ((i | 87) << 1) - (i ^ 87);
        returnMark = i2 % 128;
        if ((i2 % 2 == 0 ? 'X' : '!') == '!') {
            return this.environment;
        }
        throw null;
    }

    public final CameraFacing getCameraConfig() {
        int i = returnMark;
        // The AND and OR of i and 5 sum to i + 5; from returnMark 1 this gives 6, which is even,
        // so '2' is chosen and the field is returned.
        int i2 = (i & 5) + (i | 5);
        importMark = i2 % 128;
        if ((i2 % 2 == 0 ? '2' : 84) != 84) {
            return this.cameraConfig;
        }
        throw null;
    }

    public final Double getTimeout() {
        int i = importMark;
        // This is i + 15; the next step recomputes from the same i as i + 45 and returns the
        // timeout when that sum is odd, e.g. importMark 0 gives 45.
        int i2 = ((i | 16) << 1) - (i ^ 16) - 1;
        returnMark = i2 % 128;
        int i3 = i2 % 2;
        Double d = this.timeout;
        int i4 = ((i | 45) << 1) - (i ^ 45);
        returnMark = i4 % 128;
        if ((i4 % 2 == 0 ? '\'' : '<') != '\'') {
            return d;
        }
        try {
            int i5 = 59 / 0;
            return d;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final CaptureConfig getOptions() {
        int i = importMark;
        int i2 = i & 5;
        // Both sums use the same starting i, giving i + 5 and then i + 119; only the second stays
        // in returnMark, and the field is returned on every path.
        int i3 = ((i | 5) & ~i2) + (i2 << 1);
        returnMark = i3 % 128;
        int i4 = i3 % 2;
        CaptureConfig captureConfig = this.options;
        int i5 = i & 119;
        int i6 = ((i | 119) & ~i5) + (i5 << 1);
        returnMark = i6 % 128;
        int i7 = i6 % 2;
        return captureConfig;
    }

    public final CameraApi getClientConfig() {
        int i = returnMark;
        // Computes returnMark + 27; from 1 this is 28, which is even, so ':' is chosen and
        // clientConfig is returned.
        int i2 = ((i | 27) << 1) - (i ^ 27);
        importMark = i2 % 128;
        if ((i2 % 2 == 0 ? ':' : '.') == ':') {
            return this.clientConfig;
        }
        throw null;
    }

    public final boolean hasClientConfig() {
        int i = returnMark;
        int i2 = ((i | 83) << 1) - (i ^ 83);
        int i3 = i2 % 128;
        importMark = i3;
        int i4 = i2 % 2;
        // A null clientConfig always returns false, after importMark is set to returnMark + 35 mod
        // 128.
        if (this.clientConfig != null) {
            int i5 = (i3 & 87) + (i3 | 87);
            returnMark = i5 % 128;
            boolean z = i5 % 2 != 0;
            i3 += 89;
            returnMark = i3 % 128;
            if (i3 % 2 == 0) {
                int i6 = 31 / 0;
            }
            return z;
        }
        i += 35;
        importMark = i % 128;
        int i5 = i % 2;
        return false;
    }

    @Override
    public final String toString() {
        // Joins only the three identifiers with " | ", e.g. "u1 | s1 | prod"; camera, client,
        // timeout and options are left out.
        String s = this.userId + " | " + this.sessionId + " | " + this.environment;
        int i = importMark;
        int i2 = ((i | 31) << 1) - (i ^ 31);
        returnMark = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Collects the identifiers and optional settings; each with-method sets one field and returns
     * this so calls can be chained before build. Its own static counters are separate from the
     * outer class's.
     */
    public static final class Builder {
        private static int importMark = 0;
        private static int returnMark = 1;
        private String userId;
        private String sessionId;
        private String environment;
        private CameraFacing cameraConfig;
        private CameraApi clientConfig;
        private CaptureConfig options;
        private Double timeout;

        public Builder(String userId, String sessionId, String environment) {
            this.userId = userId;
            this.sessionId = sessionId;
            this.environment = environment;
        }

        public final Builder withClientConfig(CameraApi clientConfig) {
            int i = importMark;
            // Computes importMark + 53; from 0 this is 53, which is odd, so the builder is
            // returned for chaining.
            int i2 = ((i | 53) << 1) - (i ^ 53);
            returnMark = i2 % 128;
            boolean z = i2 % 2 != 0;
            this.clientConfig = clientConfig;
            if (z) {
                return this;
            }
            throw null;
        }

        public final Builder withCameraConfig(CameraFacing cameraConfig) {
            // Computes returnMark + 67; from 1 this is 68, which is even, so this is returned.
            int i = returnMark + 67;
            importMark = i % 128;
            boolean z = i % 2 == 0;
            this.cameraConfig = cameraConfig;
            if (z) {
                return this;
            }
            throw null;
        }


        public final SessionInfo build() {
            // Built before any counter work from the Builder's current values, so any field never
            // set is passed as null.
            SessionInfo sessionInfo = new SessionInfo(this.userId, this.sessionId, this.environment, this.cameraConfig, this.clientConfig, this.timeout, this.options);
            int i = returnMark;
            // (i ^ 42) plus twice (i & 42) is i + 42, minus 1 gives i + 41; returnMark 1 stores 42
            // into importMark.
            int e = ((i ^ 42) + ((i & 42) << 1) + (0) - (1));
            importMark = e % 128;
            if (e % 2 != 0) {
                int i2 = 13 / 0;
            }
            return sessionInfo;
        }

        public final Builder withOptions(CaptureConfig options) {
            boolean z;
            int i = importMark;
            // Computes importMark + 45; from 0 this is 45, which is odd, so this is returned right
            // after options is set.
            int i2 = ((i | 45) << 1) - (i ^ 45);
            returnMark = i2 % 128;
            z = i2 % 2 != 0;
            this.options = options;
            if (z) {
                return this;
            }
            int i3 = 62 / 0;
            return this;
        }
    }
}
