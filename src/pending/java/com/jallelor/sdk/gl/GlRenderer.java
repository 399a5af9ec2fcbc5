/*
 * Runs a chain of drawing passes each frame, ping-ponging between two view-sized framebuffer
 * textures. A caller hands over a ListenerRegistry with setNextFrame, and draw takes it in through
 * swapFrame, sizes the textures with ensureTextures, then walks the registry's dispatchers in
 * order. Each pass before the last goes through renderPass, which draws either the source texture
 * alone (drawFrame) or the source plus the original input (drawOverlay) into a target texture. The
 * last dispatcher draws through drawQuad into whatever framebuffer is bound. The registry handoff
 * is guarded by the instance monitor, and a registry stays current until another replaces it.
 */
package com.jallelor.sdk.gl;

import android.opengl.GLES20;

import com.jallelor.sdk.texture.FramebufferTexture;
import com.jallelor.sdk.texture.VertexShape;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Inherits setVertices from VertexShape, which every draw helper calls with the dispatcher's
 * index, the texture ids to sample and two identical width/height pairs.
 */
public final class GlRenderer extends VertexShape {
    /**
     * Static counters shared by all instances, with importSeed starting at 0 and returnSeed at 1;
     * most methods derive one from the other with bitwise arithmetic reduced by % 128, and several
     * branches are chosen by the parity of the result.
     */
    private static int importSeed;
    private static int returnSeed = 1;
    /**
     * Registry handed in by setNextFrame and not yet drawn; read and cleared only inside
     * synchronized methods.
     */
    private ListenerRegistry nextFrame;
    /**
     * Registry drawn each frame; it is kept after use, so the same passes repeat every frame until
     * a newer registry arrives.
     */
    private ListenerRegistry currentFrame;
    /**
     * First ping-pong target, created on GL_TEXTURE4; the first pass always writes into it.
     */
    private FramebufferTexture firstTexture;
    /**
     * Second ping-pong target, created on GL_TEXTURE5; passes alternate into it once the first
     * texture has been written.
     */
    private FramebufferTexture secondTexture;

    /**
     * The vertex coordinates go straight to VertexShape; no textures exist until the first draw
     * that has a non-null registry.
     */
    public GlRenderer(float[] vertexCoords) {
        super(vertexCoords);
    }

    // Recreates the two framebuffer textures whenever the view size changes.
    private void ensureTextures(int viewWidth, int viewHeight) {
        int entry = returnSeed + 27;
        importSeed = entry % 128;
        int entryParity = entry % 2;
        if ((entryParity != 0 ? 0 : 1) != 0) {
            FramebufferTexture first = this.firstTexture;
            checkFirst:
            {
                // The first texture is kept only when it exists and its height and then its width
                // both match; a null texture or either mismatch falls through to creation.
                if ((first != null ? 1 : 0) != 0 && (first.getHeight() == viewHeight ? 92 : 5) == 92) {
                    int seed = importSeed;
                    int xor = seed & ~0x47 | ~seed & 0x47;
                    int carry = -(-((seed & 0x47) << 1));
                    int next = (xor ^ carry) + ((carry & xor) << 1);
                    returnSeed = next % 128;
                    int parity = next % 2;
                    if (this.firstTexture.getWidth() == viewWidth) {
                        break checkFirst;
                    }
                }
                // Reached on the first call or after a resize; the new texture takes the full view
                // size.
                this.firstTexture = new FramebufferTexture(viewWidth, viewHeight, GLES20.GL_TEXTURE4);
                int seed = returnSeed;
                int xor = seed ^ 0x67;
                int carry = -(-((seed & 0x67) << 1));
                int next = (xor ^ carry) + ((carry & xor) << 1);
                importSeed = next % 128;
                int parity = next % 2;
            }
            FramebufferTexture second = this.secondTexture;
            checkSecond:
            {
                if ((second != null ? 34 : 50) == 34) {
                    int seed = importSeed;
                    int xor = seed & ~0x3d | ~seed & 0x3d;
                    int carry = -(-((seed & 0x3d) << 1));
                    int next = (xor & carry) + (carry | xor);
                    returnSeed = next % 128;
                    if ((next % 2 == 0 ? 98 : 81) != 81) {
                        second.getHeight();
                        throw null;
                    }
                    // Same test as for the first texture, height first and then width; either
                    // mismatch recreates the second texture on GL_TEXTURE5.
                    if ((second.getHeight() == viewHeight ? 31 : 39) != 39 && this.secondTexture.getWidth() == viewWidth) {
                        break checkSecond;
                    }
                }
                this.secondTexture = new FramebufferTexture(viewWidth, viewHeight, GLES20.GL_TEXTURE5);
                int seed = importSeed;
                int next = (seed & 7) + (seed | 7);
                returnSeed = next % 128;
                int parity = next % 2;
            }
            int seed = importSeed;
            int next = ((seed ^ 0x67 | seed & 0x67) << 1) - (~seed & 0x67 | seed & ~0x67);
            returnSeed = next % 128;
            int parity = next % 2;
            return;
        }
        throw null;
    }

    /**
     * Renders one pass off-screen: the target is attached, its color buffer cleared (16384 is
     * GL_COLOR_BUFFER_BIT), and a four-vertex triangle strip (mode 5) covers it while sampling the
     * single texture.
     */
    private void drawFrame(AbstractDispatcher abstractDispatcher, int width, int height, int textureId, FramebufferTexture framebufferTexture) {
        int seed = returnSeed;
        int next = (seed & 0x63) - ~-(-(seed | 0x63)) - 1;
        importSeed = next % 128;
        int parity = next % 2;
        setVertices(abstractDispatcher.getIndex(), new int[]{textureId}, new int[][]{{width, height}, {width, height}});
        // Called after setVertices, so the dispatcher acts on the vertex and texture setup made
        // for this pass.
        abstractDispatcher.dispatch();
        framebufferTexture.attachToFramebuffer();
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        FramebufferTexture.unbind();
        // This clear runs after unbind, so it clears whatever framebuffer unbind leaves bound
        // rather than the texture just drawn.
        GLES20.glClear(16384);
        int exitSeed = returnSeed;
        int both = exitSeed & 0x3f;
        int exitNext = both - ~(exitSeed ^ 0x3f | both) - 1;
        importSeed = exitNext % 128;
        int exitParity = exitNext % 2;
    }

    /**
     * Same steps as drawFrame, but the dispatcher gets two textures: the previous pass's output
     * and the frame's original input.
     */
    private void drawOverlay(AbstractDispatcher abstractDispatcher, int width, int height, int textureId, int inputTextureId, FramebufferTexture framebufferTexture) {
        int seed = returnSeed;
        int both = seed & 0x4f;
        int next = ((seed | 0x4f) & ~both) - ~-(-(both << 1)) - 1;
        importSeed = next % 128;
        int parity = next % 2;
        setVertices(abstractDispatcher.getIndex(), new int[]{textureId, inputTextureId}, new int[][]{{width, height}, {width, height}});
        abstractDispatcher.dispatch();
        framebufferTexture.attachToFramebuffer();
        GLES20.glClear(16384);
        GLES20.glDrawArrays(5, 0, 4);
        FramebufferTexture.unbind();
        GLES20.glClear(16384);
        int exitSeed = returnSeed;
        int exitNext = ((exitSeed | 5) << 1) - (exitSeed ^ 5);
        importSeed = exitNext % 128;
        int exitParity = exitNext % 2;
    }

    /**
     * A pending registry replaces the current one only when it is non-null, and is then cleared so
     * it is consumed once. If setNextFrame has never been called this returns null, and draw then
     * draws nothing for that frame.
     */
    private synchronized ListenerRegistry swapFrame() {
        int seed = returnSeed;
        int next = ((seed | 0x39) << 1) - (seed ^ 0x39);
        importSeed = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? 1 : 0) == 0) {
            ListenerRegistry pending = this.nextFrame;
            if ((pending == null ? 1 : 0) == 0) {
                this.currentFrame = pending;
                this.nextFrame = null;
                seed += 46;
                int swapped = seed - 1;
                importSeed = swapped % 128;
                int swappedParity = swapped % 2;
            }
            ListenerRegistry current = this.currentFrame;
            int exitSeed = importSeed;
            int exitNext = ((exitSeed | 0x64) << 1) - (exitSeed ^ 0x64) - 1;
            returnSeed = exitNext % 128;
            int exitParity = exitNext % 2;
            return current;
        }
        throw null;
    }

    /**
     * Unlike the other draw helpers it attaches no framebuffer and clears nothing, so the quad
     * lands in whatever framebuffer is current; draw uses it for the last dispatcher.
     */
    private void drawQuad(AbstractDispatcher abstractDispatcher, int width, int height, int textureId) {
        int seed = importSeed + 68;
        int next = ((seed | 0xffffffff) << 1) - ~seed;
        returnSeed = next % 128;
        int parity = next % 2;
        setVertices(abstractDispatcher.getIndex(), new int[]{textureId}, new int[][]{{width, height}, {width, height}});
        abstractDispatcher.dispatch();
        GLES20.glDrawArrays(5, 0, 4);
        int exitSeed = importSeed;
        int both = exitSeed & 0x29;
        int either = exitSeed ^ 0x29 | both;
        int exitNext = ((both | either) << 1) - (either ^ both);
        returnSeed = exitNext % 128;
        int exitParity = exitNext % 2;
    }

    /**
     * Picks the helper by the dispatcher's isActive flag: an active dispatcher gets drawOverlay
     * with both textures, an inactive one gets drawFrame with only the source, and both write into
     * framebufferTexture.
     */
    private void renderPass(AbstractDispatcher abstractDispatcher, int width, int height, int textureId, int inputTextureId, FramebufferTexture framebufferTexture) {
        int seed = importSeed + 19;
        returnSeed = seed % 128;
        int marker = seed % 2 == 0 ? 83 : 64;
        overlay:
        {
            if (marker != 83) {
                if ((abstractDispatcher.isActive() ? 1 : 0) != 0) {
                    break overlay;
                }
            } else {
                boolean active = abstractDispatcher.isActive();
                int trap = 52 / 0;
                int activeFlag = active ? 1 : 0;
                if (activeFlag == 1) {
                    break overlay;
                }
            }
            int pathSeed = importSeed + 88;
            int next = ~pathSeed + ((pathSeed & ~0) << 1);
            returnSeed = next % 128;
            int parity = next % 2;
            drawFrame(abstractDispatcher, width, height, textureId, framebufferTexture);
            int exitSeed = importSeed + 121 - 1;
            int exitNext = ~exitSeed + ((exitSeed & ~0) << 1);
            returnSeed = exitNext % 128;
            int exitParity = exitNext % 2;
            return;
        }
        drawOverlay(abstractDispatcher, width, height, textureId, inputTextureId, framebufferTexture);
        int exitSeed = importSeed;
        int both = exitSeed & 0x1b;
        int xor = (exitSeed | 0x1b) & ~both;
        int carry = -(-(both << 1));
        int exitNext = ((xor | carry) << 1) - (xor ^ carry);
        returnSeed = exitNext % 128;
        if ((exitNext % 2 == 0 ? 25 : 22) != 25) {
            return;
        }
        throw null;
    }

    // Each pass reads the previous pass's output and renders into the other framebuffer texture.
    @Override
    public final void draw(int inputTextureId, int width, int height) {
        int seed = returnSeed;
        int xor = seed ^ 0x57;
        int doubled = (seed & 0x57 | xor) << 1;
        int negated = -xor;
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        importSeed = next % 128;
        int parity = next % 2;
        // A null registry ends the frame before the textures are touched, so nothing is allocated
        // until a registry has been set.
        ListenerRegistry frame = swapFrame();
        if (frame == null) {
            return;
        }
        ArrayList<AbstractDispatcher> listeners = frame.listeners;
        // Runs every frame so that a size change between frames reallocates the targets before any
        // pass writes to them.
        ensureTextures(width, height);
        // Holds the texture the previous pass wrote, so the next pass can read from it and write
        // to the other one.
        FramebufferTexture previousTarget = null;
        // An empty listener list skips the loop entirely: the textures are sized but nothing is
        // drawn.
        int size = listeners.size();
        Iterator<AbstractDispatcher> iterator = listeners.iterator();
        int loopSeed = importSeed;
        int loopNext = (loopSeed & 0x5f) + (loopSeed | 0x5f);
        returnSeed = loopNext % 128;
        int loopParity = loopNext % 2;
        int pass = 0;
        while ((iterator.hasNext() ? 86 : 59) != 59) {
            int stepSeed = returnSeed;
            int stepNext = (stepSeed ^ 0x47) + ((stepSeed & 0x47) << 1);
            importSeed = stepNext % 128;
            int stepParity = stepNext % 2;
            AbstractDispatcher abstractDispatcher = iterator.next();
            // These three lines compute pass + 1 as (pass | 1) doubled minus (pass ^ 1); for pass
            // 0 that is 2 - 1 = 1, and for pass 2 it is 6 - 3 = 3.
            int doubledPass = (pass ^ 1 | pass & 1) << 1;
            int negatedPass = -(~pass & 1 | pass & ~1);
            pass = (doubledPass ^ negatedPass) + ((negatedPass & doubledPass) << 1);
            FramebufferTexture source;
            FramebufferTexture target;
            int sourceTextureId;
            // Pass 1 takes the else branch, reading the caller's input and writing firstTexture;
            // later passes alternate, so with four dispatchers the passes run input to first,
            // first to second, second to first, and the last reads first.
            if ((pass == 1 ? 52 : 87) != 52) {
                target = this.firstTexture;
                // The previous pass wrote secondTexture, so this pass reads secondTexture and
                // keeps firstTexture as its target.
                if ((previousTarget == target ? 1 : 0) == 0) {
                    sourceTextureId = this.secondTexture.getTextureId();
                    int branchSeed = importSeed;
                    int branchSum = (branchSeed ^ 0xa) + ((branchSeed & 0xa) << 1);
                    int branchNext = (branchSum & ~0) + (branchSum | 0xffffffff);
                    returnSeed = branchNext % 128;
                    int branchParity = branchNext % 2;
                } else {
                    // The previous pass wrote firstTexture, so this pass reads it and switches its
                    // target to secondTexture.
                    int branchSeed = importSeed;
                    int branchSum = (branchSeed & 0x2e) + (branchSeed | 0x2e);
                    int branchNext = (branchSum & ~0) + (branchSum | 0xffffffff);
                    returnSeed = branchNext % 128;
                    if ((branchNext % 2 == 0 ? 1 : 0) != 1) {
                        source = this.secondTexture;
                        sourceTextureId = target.getTextureId();
                    } else {
                        source = this.secondTexture;
                        sourceTextureId = target.getTextureId();
                        int trap = 74 / 0;
                    }
                    int swapSeed = returnSeed;
                    int swapNext = ((swapSeed ^ 0x21 | swapSeed & 0x21) << 1) - (swapSeed & ~0x21 | ~swapSeed & 0x21);
                    importSeed = swapNext % 128;
                    int swapParity = swapNext % 2;
                    target = source;
                }
            } else {
                int branchSeed = importSeed;
                int both = branchSeed & 0x1b;
                int either = -(-(branchSeed ^ 0x1b | both));
                int branchNext = (both ^ either) + ((both & either) << 1);
                returnSeed = branchNext % 128;
                if ((branchNext % 2 == 0 ? 17 : 55) != 55) {
                    source = this.firstTexture;
                    int trap = 47 / 0;
                } else {
                    source = this.firstTexture;
                }
                branchSeed += 84;
                int swapNext = branchSeed - 1;
                returnSeed = swapNext % 128;
                int swapParity = swapNext % 2;
                // The first pass samples the caller's input texture, not a framebuffer texture.
                sourceTextureId = inputTextureId;
                target = source;
            }
            // The last dispatcher reads what the previous pass produced, or the input when it is
            // the only dispatcher, and draws through drawQuad.
            if ((pass == size ? 0 : 1) != 1) {
                int lastSeed = returnSeed;
                int lastNext = ((lastSeed | 0x19) << 1) - (lastSeed ^ 0x19);
                importSeed = lastNext % 128;
                // The parity of lastNext selects which size test decides whether renderPass also
                // writes the target first; the size == 0 test can never hold here because pass is
                // at least 1, and the size == 1 test holds only for a single-dispatcher frame.
                if ((lastNext % 2 == 0 ? 1 : 0) != 0 ? (size == 1 ? 17 : 53) == 17 : (size == 0 ? 39 : 68) == 39) {
                    int lastBoth = lastSeed & 0x17;
                    int lastXor = (lastSeed | 0x17) & ~lastBoth;
                    int lastCarry = -(-(lastBoth << 1));
                    int passNext = ((lastXor | lastCarry) << 1) - (lastXor ^ lastCarry);
                    importSeed = passNext % 128;
                    int passParity = passNext % 2;
                    renderPass(abstractDispatcher, width, height, sourceTextureId, inputTextureId, target);
                    int afterSeed = returnSeed;
                    int afterBoth = afterSeed & 0x6b;
                    int afterDoubled = (afterSeed ^ 0x6b | afterBoth) << 1;
                    int afterNegated = -((afterSeed | 0x6b) & ~afterBoth);
                    int afterNext = (afterDoubled & afterNegated) + (afterNegated | afterDoubled);
                    importSeed = afterNext % 128;
                    int afterParity = afterNext % 2;
                }
                drawQuad(abstractDispatcher, width, height, sourceTextureId);
                int quadSeed = importSeed;
                int quadNext = (quadSeed & 0x3f) + (quadSeed | 0x3f);
                returnSeed = quadNext % 128;
                int quadParity = quadNext % 2;
                // Returning here ends draw, so previousTarget is not updated for the last pass.
                return;
            }
            // A pass that is not the last renders into its target, which is then recorded so the
            // next iteration reads from it.
            renderPass(abstractDispatcher, width, height, sourceTextureId, inputTextureId, target);
            int passSeed = returnSeed;
            int passBoth = passSeed & 0x41;
            int passNext = ((passSeed | 0x41) & ~passBoth) - ~-(-(passBoth << 1)) - 1;
            importSeed = passNext % 128;
            int passParity = passNext % 2;
            previousTarget = target;
        }
        int exitSeed = returnSeed;
        int exitBoth = exitSeed & 0x3d;
        int exitEither = -(-(exitSeed ^ 0x3d | exitBoth));
        int exitNext = ((exitBoth | exitEither) << 1) - (exitEither ^ exitBoth);
        importSeed = exitNext % 128;
        int exitParity = exitNext % 2;
    }

    /**
     * Shares the instance monitor with swapFrame, so a registry set from another thread is seen by
     * the drawing thread. A second call before the next draw replaces the pending registry, so
     * only the latest is used. Passing null leaves the current registry in place, because
     * swapFrame ignores a null pending value.
     */
    public final synchronized void setNextFrame(ListenerRegistry listenerRegistry) {
        int seed = returnSeed;
        int both = seed & 0x5d;
        int either = seed ^ 0x5d | both;
        int next = (both & either) + (either | both);
        importSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            this.nextFrame = listenerRegistry;
        } else {
            this.nextFrame = listenerRegistry;
            int trap = 51 / 0;
        }
    }
}
