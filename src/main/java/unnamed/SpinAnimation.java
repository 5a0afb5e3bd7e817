/*
 * Rotates a view while an Animation runs. initialize records the view's centre, and
 * applyTransformation sets each frame's matrix to a rotation about that centre. The Builder
 * collects style, angle and span, then applies duration and repeat settings to the new animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its centre through span degrees, starting from angle. Style 0 turns
 * clockwise and style 1 the other way.
 */
public class SpinAnimation extends Animation {

    private final int style;
    private final float angle;
    private final float span;
    private float centerX;
    private float centerY;

    private SpinAnimation(int style, float angle, float span) {
        this.style = style;
        this.angle = angle;
        this.span = span;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The centre is known only once the framework passes the view's size in here, so
        // applyTransformation must run after initialize.
        centerX = width / 2.0F;
        centerY = height / 2.0F;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, angle 30 and span 120 at interpolated time 0.5 give 90 degrees; style 0
        // rotates by 90, and any other style rotates by -90.
        float degrees = angle + span * interpolatedTime;
        t.getMatrix().setRotate(style == 0 ? degrees : -degrees, centerX, centerY);
    }

    public static class Builder {
        private int style;
        private float angle;
        private float span;
        /**
         * Duration and repeat count default to 0, so a builder with neither set gives a single run
         * of zero length.
         */
        private long duration;
        private int repeatCount;
        private int repeatMode = Animation.RESTART;

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder setSpan(float span) {
            this.span = span;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
            return this;
        }

        public SpinAnimation build() {
            SpinAnimation animation = new SpinAnimation(style, angle, span);
            animation.setDuration(duration);
            animation.setRepeatCount(repeatCount);
            animation.setRepeatMode(repeatMode);
            return animation;
        }
    }
}
