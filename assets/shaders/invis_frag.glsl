// Cloak: the sprite fades to a faint shimmer crossed by bright rays that run along the object's
// heading. u_obj_frames is the frame grid of the sprite sheet (columns, rows), so the rays are laid
// out within each frame; u_obj_angle is the heading in degrees.
#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float u_time;
uniform float u_obj_angle;
uniform vec2 u_obj_frames;
uniform float u_ray_stretch;
uniform float u_ray_scale;
uniform float u_ray_speed;

void main() {
    vec4 tex = texture2D(u_texture, v_texCoords);
    vec2 p = fract(v_texCoords * u_obj_frames) - 0.5;
    float a = radians(u_obj_angle);
    float along = dot(p, vec2(cos(a), sin(a)));
    float wave = 0.5 + 0.5 * sin(along * u_ray_scale - u_time * u_ray_speed);
    float ray = pow(wave, u_ray_stretch);
    float alpha = tex.a * v_color.a * (0.15 + 0.45 * ray);
    gl_FragColor = vec4(tex.rgb * v_color.rgb + vec3(0.2 * ray), alpha);
}
