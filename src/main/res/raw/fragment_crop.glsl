// Crop: samples the cropped region that vertex_crop selects.
precision mediump float;
uniform sampler2D sTexture;
varying vec2 vTexCoord;

void main() {
    gl_FragColor = texture2D(sTexture, vTexCoord);
}
