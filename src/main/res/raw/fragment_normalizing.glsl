// Normalizing: stretches the frame's brightness around the middle grey.
precision mediump float;
uniform sampler2D sTexture;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(sTexture, vTexCoord);
    gl_FragColor = vec4(clamp((color.rgb - 0.5) * 1.2 + 0.5, 0.0, 1.0), color.a);
}
