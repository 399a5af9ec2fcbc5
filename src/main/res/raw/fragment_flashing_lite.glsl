// Flashing (lite): blends the frame towards white by blendAlpha.
precision mediump float;
uniform sampler2D sTexture;
uniform float blendAlpha;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(sTexture, vTexCoord);
    gl_FragColor = vec4(mix(color.rgb, vec3(1.0), clamp(blendAlpha, 0.0, 1.0)), color.a);
}
