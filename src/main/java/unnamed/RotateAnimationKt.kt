/*
 * Spins an image view endlessly around its own center at constant speed, with duration being the
 * time for one full turn; fillAfter keeps the final rotation applied.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

fun ImageView.startRotation(duration: Long) {
    val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        this.duration = duration
        fillAfter = true
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
        interpolator = LinearInterpolator()
    }
    this.startAnimation(rotateAnimation)
}
