// Vignette: darkens the frame towards its edges.
precision mediump float;
uniform sampler2D sTexture;
varying vec2 vTexCoord;

void main() {
    vec4 color = texture2D(sTexture, vTexCoord);
    float d = distance(vTexCoord, vec2(0.5, 0.5));
    gl_FragColor = vec4(color.rgb * (1.0 - smoothstep(0.4, 0.75, d)), color.a);
}
