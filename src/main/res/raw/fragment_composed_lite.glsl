// Composed (lite): the processed frame over the original input, mixed by blendAlpha.
precision mediump float;
uniform sampler2D sTexture;
uniform sampler2D sInput;
uniform float blendAlpha;
varying vec2 vTexCoord;

void main() {
    gl_FragColor = mix(texture2D(sInput, vTexCoord), texture2D(sTexture, vTexCoord), clamp(blendAlpha, 0.0, 1.0));
}
