// Sobel (lite): edge strength of the frame's brightness, shown in grey.
precision mediump float;
uniform sampler2D sTexture;
uniform vec2 iResolution;
varying vec2 vTexCoord;

float luma(vec2 uv) {
    return dot(texture2D(sTexture, uv).rgb, vec3(0.299, 0.587, 0.114));
}

void main() {
    vec2 px = 1.0 / max(iResolution, vec2(1.0));
    float gx = luma(vTexCoord + vec2(px.x, 0.0)) - luma(vTexCoord - vec2(px.x, 0.0));
    float gy = luma(vTexCoord + vec2(0.0, px.y)) - luma(vTexCoord - vec2(0.0, px.y));
    float e = clamp(length(vec2(gx, gy)) * 4.0, 0.0, 1.0);
    gl_FragColor = vec4(vec3(e), 1.0);
}
