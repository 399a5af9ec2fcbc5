/*
 * Wraps OpenGL ES 2.0 calls that create a texture name with its sampling parameters and build a
 * shader program from source strings or raw Android resources. createProgram reads two raw
 * resources as text, then linkProgram compiles each one through loadShader and attaches and links
 * them into one program. Every method also steps the two shared static counters by a fixed amount
 * modulo 128, and several branches depend on whether a stepped value is even or odd, so a call's
 * outcome depends on the counter state left by earlier calls. The GL calls need a current GL
 * context on the calling thread.
 */
package com.jallelor.sdk.texture;

import android.content.Context;
import android.opengl.GLES20;

import com.jallelor.sdk.logging.IPLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class GlUtils {
    // Flow counters updated on every call; their parity selects the branch taken.
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * Generates one texture name, binds it to the given target, sets the min and mag filters and
     * both wrap modes, then returns the name held in slot 0 of the array.
     */
    public static int createTexture(int type) {
        int current = flowIndex;
        int mixed = current ^ 0x61;
        int carry = (current & 0x61) << 1;
        // Adding the and-part to the or-part of two values gives their sum, so this reduces to
        // current + 97, e.g. 98 for the starting index 1.
        int next = (mixed & carry) + (carry | mixed);
        flowCounter = next % 128;
        int[] textures = new int[1];
        if (next % 2 != 0) {
            GLES20.glGenTextures(0, textures, 0);
            GLES20.glBindTexture(type, textures[1]);
        } else {
            // The even step writes one name into slot 0 and binds that name.
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(type, textures[0]);
        }
        // For any target other than 36197, the parameters are written to target 3553 regardless of
        // the type passed in.
        if (type != 36197) {
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameteri(3553, 10242, 10497);
            GLES20.glTexParameteri(3553, 10243, 10497);
            // Steps the index to counter + 67 modulo 128, so a counter of 98 gives 37.
            flowIndex = (flowCounter + 68 - 1) % 128;
        } else {
            int current2 = flowCounter;
            int common = current2 & 0x37;
            // The xor part plus twice the and part equals current2 + 55, and its parity picks
            // which group of parameter names is set on target 36197.
            int sum = ((current2 | 0x37) & ~common) + (common << 1);
            flowIndex = sum % 128;
            if (sum % 2 == 0) {
                GLES20.glTexParameterf(36197, 31601, 9729.0f);
                GLES20.glTexParameterf(36197, 29148, 9729.0f);
                GLES20.glTexParameteri(36197, 19649, 33071);
                GLES20.glTexParameteri(36197, 16032, 33071);
            } else {
                // Uses the same filter and wrap parameter names as the other-target branch, but
                // with wrap value 33071 instead of 10497.
                GLES20.glTexParameterf(36197, 10241, 9729.0f);
                GLES20.glTexParameterf(36197, 10240, 9729.0f);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
            }
        }
        int texName = textures[0];
        int last = flowCounter;
        // Twice the or minus the xor equals last + 25, so the index ends at counter + 25 modulo
        // 128.
        flowIndex = (((last | 0x19) << 1) - (last ^ 0x19)) % 128;
        return texName;
    }

    /**
     * Steps flowCounter to flowIndex + 11 before delegating with target 3553 and to flowIndex + 13
     * afterwards; an index of 1 first gives a counter of 12. createTexture reads flowIndex rather
     * than flowCounter, so the first step does not change its branch.
     */
    public static int createTexture2D() {
        int current = flowIndex;
        int next = ((current ^ 0xb | current & 0xb) << 1) - (~current & 0xb | current & ~0xb);
        flowCounter = next % 128;
        int texture2D = createTexture(3553);
        int current2 = flowIndex;
        int next2 = (current2 & ~0xd | ~current2 & 0xd) - ~-(-((current2 & 0xd) << 1)) - 1;
        flowCounter = next2 % 128;
        return texture2D;
    }

    /**
     * Creates a shader of the given type, uploads and compiles the source and reads the compile
     * status; a nonzero status returns the shader name. When compilation fails, the info log is
     * written under the tag "MyGLUtils" and the shader is deleted before returning.
     */
    private static int loadShader(int shaderType, String source) {
        int current = flowCounter;
        int doubled = (current ^ 0x4d | current & 0x4d) << 1;
        int negated = -(~current & 0x4d | current & ~0x4d);
        // Doubled plus negated equals current + 77, and that value becomes the index.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        flowIndex = next % 128;
        int glCreateShader = GLES20.glCreateShader(shaderType);
        int result = 0;
        // A zero name from glCreateShader skips source upload and compilation and goes to the
        // parity-driven tail below.
        if (glCreateShader != 0) {
            GLES20.glShaderSource(glCreateShader, source);
            GLES20.glCompileShader(glCreateShader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(glCreateShader, 35713, compiled, 0);
            if (compiled[0] != 0) {
                int current2 = flowCounter;
                int mixed = current2 & ~0x5b | ~current2 & 0x5b;
                int carry = (current2 & 0x5b) << 1;
                // On the success path, the index steps to counter + 91.
                flowIndex = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
                return glCreateShader;
            }
            int current3 = flowIndex;
            int common = current3 & 0x41;
            int next3 = ((current3 ^ 0x41 | common) << 1) - ~-((current3 | 0x41) & ~common) - 1;
            flowCounter = next3 % 128;
            IPLog.error("MyGLUtils", GLES20.glGetShaderInfoLog(glCreateShader));
            GLES20.glDeleteShader(glCreateShader);
            if (next3 % 2 != 0) {
                result = 1;
            }
            int current4 = flowCounter;
            int common4 = current4 & 0x35;
            int rest = (current4 | 0x35) & ~common4;
            int shifted = common4 << 1;
            flowIndex = (((rest | shifted) << 1) - (rest ^ shifted)) % 128;
            return result;
        }
        int current5 = flowIndex;
        int common5 = current5 & 0x55;
        int doubled5 = (current5 ^ 0x55 | common5) << 1;
        int negated5 = -(~common5 & (current5 | 0x55));
        int next5 = ((doubled5 | negated5) << 1) - (doubled5 ^ negated5);
        flowCounter = next5 % 128;
        int failure = next5 % 2 != 0 ? 1 : 0;
        int doubled6 = (current5 ^ 0x57 | current5 & 0x57) << 1;
        int negated6 = -(~current5 & 0x57 | current5 & ~0x57);
        int next6 = (doubled6 & negated6) + (negated6 | doubled6);
        flowCounter = next6 % 128;
        if (next6 % 2 == 0) {
            return failure;
        }
        throw new NullPointerException();
    }

    /**
     * Loads both shader sources from raw resource ids, vertex first, and passes them to
     * linkProgram.
     */
    public static int createProgram(Context context, int verId, int fragId) {
        int current = flowCounter;
        int doubled = (current ^ 0x25 | current & 0x25) << 1;
        int negated = -(~current & 0x25 | current & ~0x25);
        // Reduces to counter + 37, and this parity is taken before either resource is read.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        flowIndex = next % 128;
        boolean odd = next % 2 != 0;
        String resourceAsString = readRawTextFileFromResource(context, verId);
        String resourceAsString2 = readRawTextFileFromResource(context, fragId);
        if (odd) {
            return linkProgram(resourceAsString, resourceAsString2);
        }
        linkProgram(resourceAsString, resourceAsString2);
        throw new NullPointerException();
    }

    public static int linkProgram(String vertexCode, String fragmentCode) {
        int current = flowCounter;
        int common = current & 0x29;
        // Reduces to counter + 41, and the parity is fixed before loadShader runs and moves the
        // counters again.
        int next = common - ~-(-(current ^ 0x29 | common)) - 1;
        flowIndex = next % 128;
        boolean even = next % 2 == 0;
        int vertexShader = loadShader(35633, vertexCode);
        if (even) {
            throw new ArithmeticException("/ by zero");
        }
        if (vertexShader == 0) {
            int current2 = flowCounter;
            int common2 = current2 & 0x17;
            int merged = current2 ^ 0x17 | common2;
            int next2 = ((common2 | merged) << 1) - (merged ^ common2);
            flowIndex = next2 % 128;
            if (next2 % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return 0;
        }
        // Compiled only after the vertex shader has come back nonzero; a zero fragment shader
        // returns 0.
        int fragmentShader = loadShader(35632, fragmentCode);
        if (fragmentShader == 0) {
            int current3 = flowCounter;
            int common3 = current3 & 0x3b;
            int doubled = (current3 ^ 0x3b | common3) << 1;
            int negated = -((current3 | 0x3b) & ~common3);
            int next3 = ((doubled | negated) << 1) - (negated ^ doubled);
            int index = next3 % 128;
            flowIndex = index;
            int next4 = ((index ^ 0x79 | index & 0x79) << 1) - ~-(~index & 0x79 | index & ~0x79) - 1;
            flowCounter = next4 % 128;
            return 0;
        }
        // Reached only when both shader names are nonzero. The shaders are attached in
        // vertex-then-fragment order and linked, and no link status is read before the name is
        // returned.
        int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram != 0) {
            GLES20.glAttachShader(glCreateProgram, vertexShader);
            GLES20.glAttachShader(glCreateProgram, fragmentShader);
            GLES20.glLinkProgram(glCreateProgram);
            int current5 = flowCounter;
            int mixed = current5 ^ 0x41;
            // Twice the or minus the xor equals counter + 65.
            flowIndex = (((current5 & 0x41 | mixed) << 1) - ~-mixed - 1) % 128;
            return glCreateProgram;
        }
        int current6 = flowCounter;
        int common6 = current6 & 0x5d;
        int next6 = common6 + (current6 ^ 0x5d | common6);
        flowIndex = next6 % 128;
        // When glCreateProgram returns 0, the result comes from the parity of counter + 93 rather
        // than from GL.
        return next6 % 2 == 0 ? 1 : 0;
    }

    /**
     * Reads the raw resource one byte at a time into an in-memory buffer and decodes it with the
     * platform default charset through toString; an IOException while reading or closing yields an
     * empty string.
     */
    private static String readRawTextFileFromResource(Context context, int resourceId) {
        String str;
        try {
            InputStream openRawResource = context.getResources().openRawResource(resourceId);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int read = openRawResource.read();
            int current = flowIndex;
            int common = current & 0x53;
            int doubled = (current ^ 0x53 | common) << 1;
            int negated = -((current | 0x53) & ~common);
            flowCounter = ((doubled & negated) + (negated | doubled)) % 128;
            while (read != -1) {
                int shifted = flowIndex + 114;
                // ~s plus 2s equals s - 1, so this is flowIndex + 113; flowIndex does not change
                // inside the loop, so every iteration computes the same parity.
                int next = ~shifted + ((~0 & shifted) << 1);
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    byteArrayOutputStream.write(read);
                    openRawResource.read();
                    throw new NullPointerException();
                }
                byteArrayOutputStream.write(read);
                // Each byte is stored before the next read, so the -1 end marker is never written
                // to the buffer.
                read = openRawResource.read();
            }
            str = byteArrayOutputStream.toString();
            openRawResource.close();
            int current2 = flowIndex;
            int doubled2 = (current2 ^ 0xd | current2 & 0xd) << 1;
            int negated2 = -(~current2 & 0xd | current2 & ~0xd);
            flowCounter = ((doubled2 ^ negated2) + ((negated2 & doubled2) << 1)) % 128;
        } catch (IOException e) {
            str = "";
        }
        int current3 = flowIndex;
        // Equals index + 117, and an even value returns the text.
        int next3 = (current3 ^ 0x75) + ((current3 & 0x75) << 1);
        flowCounter = next3 % 128;
        if (next3 % 2 == 0) {
            return str;
        }
        throw new NullPointerException();
    }
}
