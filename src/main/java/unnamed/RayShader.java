/*
 * Holds the parameter values of a ray shader effect and writes them into the shader program as
 * uniforms. Callers set parameters and advance the time, then reset pushes all six uniforms, but
 * only while the effect is enabled. copy builds a new effect on the same program with the current
 * values.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class RayShader extends ShaderEffectBase {
    // Параметры луча
    private float time;

    private float objAngle;
    private float[] objFrames = new float[]{9f, 8f};
    private float rayStretch = 2.5f;
    private float rayScale = 80f;
    private float raySpeed = 8f;

    RayShader(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    /**
     * Используется при копировании
     */
    private RayShader(ShaderProgram program) {
        super(program);
    }

    /**
     * Заполняет {@link #shader} значениями параметров
     */
    @Override
    public void reset() {
        if (isEnabled()) {
            shader.setUniformf("u_time", time);
            shader.setUniformf("u_obj_angle", objAngle);
            // Only the first two elements are sent, so any array set here needs at least two.
            shader.setUniform2fv("u_obj_frames", objFrames, 0, 2);
            shader.setUniformf("u_ray_stretch", rayStretch);
            shader.setUniformf("u_ray_scale", rayScale);
            shader.setUniformf("u_ray_speed", raySpeed);
        }
    }

    /**
     * This only adds the given step to the time; reset must run afterwards for the shader to see
     * the new value.
     */
    public void advanceTime(float speed) {
        time += speed;
    }

    public void setObjAngle(float angle) {
        this.objAngle = angle;
    }

    public void setObjFrames(float[] frames) {
        this.objFrames = frames;
    }

    public void setRayStretch(float rayStretch) {
        this.rayStretch = rayStretch;
    }

    public void setRayScale(float rayScale) {
        this.rayScale = rayScale;
    }

    public void setRaySpeed(float raySpeed) {
        this.raySpeed = raySpeed;
    }

    @Override
    public Copyable copy() {
        RayShader effect = new RayShader(shader);
        effect.time = time;
        effect.objAngle = objAngle;
        // The frames array is assigned rather than cloned, so the copy and the original share it.
        effect.objFrames = objFrames;
        effect.rayStretch = rayStretch;
        effect.rayScale = rayScale;
        effect.raySpeed = raySpeed;
        return effect;
    }
}
