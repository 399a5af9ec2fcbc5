// Blur with a hole: the frame is blurred outside an oval (the face area), sharp inside it.
precision mediump float;
uniform sampler2D sTexture;
uniform float blurXOffset;
uniform float blurYOffset;
uniform vec2 hovalSize;
uniform vec2 hovalOffset;
varying vec2 vTexCoord;

void main() {
    vec4 sharp = texture2D(sTexture, vTexCoord);
    vec2 o = vec2(blurXOffset, blurYOffset);
    vec4 blurred = (texture2D(sTexture, vTexCoord + o) + texture2D(sTexture, vTexCoord - o)
        + texture2D(sTexture, vTexCoord + vec2(o.x, -o.y)) + texture2D(sTexture, vTexCoord + vec2(-o.x, o.y))) * 0.25;
    vec2 d = (vTexCoord - (vec2(0.5) + hovalOffset)) / max(hovalSize, vec2(0.0001));
    gl_FragColor = dot(d, d) <= 1.0 ? sharp : blurred;
}
