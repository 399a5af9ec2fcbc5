// Round corners: outside the rounded rectangle the mask colour covers the frame.
precision mediump float;
uniform sampler2D sTexture;
uniform vec2 iResolution;
uniform float cornerRadius;
uniform vec4 maskColor;
varying vec2 vTexCoord;

void main() {
    vec2 size = max(iResolution, vec2(1.0));
    vec2 p = vTexCoord * size;
    vec2 q = abs(p - size * 0.5) - (size * 0.5 - vec2(cornerRadius));
    float outside = length(max(q, 0.0)) - cornerRadius;
    vec4 color = texture2D(sTexture, vTexCoord);
    gl_FragColor = outside > 0.0 ? maskColor : color;
}
