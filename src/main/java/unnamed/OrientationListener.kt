/*
 * Wraps the deprecated orientation sensor. start registers this object with the SensorManager,
 * each reading passes its first value to onDirection, and stop unregisters it. start and stop must
 * be paired, or the listener stays registered.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 导航方向传感器: reports the heading of the phone (degrees from north, 0 to 360) from the
 * orientation sensor while started, for the map's location arrow.
 */
class OrientationListener(context: Context, private val onDirection: (Float) -> Unit) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    @Suppress("DEPRECATION")
    fun start() {
        // With no sensor service or no orientation sensor, start returns quietly and onDirection
        // is never called.
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val values = event?.values ?: return
        // The first value is the azimuth; for example, 90 means facing east.
        onDirection(values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
