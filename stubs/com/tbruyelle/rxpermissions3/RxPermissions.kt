package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): asks the system for
 * runtime permissions through a headless fragment and emits the combined result.
 */
class RxPermissions(private val activity: FragmentActivity) {

    /**
     * Asks the system as soon as this is called, while RxPermissions asks only when the returned
     * Observable is subscribed.
     */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNow() }
        val subject = PublishSubject.create<Permission>()
        val pending = permissions.filter {
            activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (pending.isEmpty()) {
            return Observable.just(Permission(permissions.joinToString(), true, false))
        }
        fragment.subject = subject
        fragment.requestPermissions(pending.toTypedArray(), REQUEST_CODE)
        return subject
    }

    class RequestFragment : Fragment() {
        var subject: PublishSubject<Permission>? = null

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val rationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            // Names only the permissions that were asked for, while RxPermissions names every
            // permission passed in, already granted ones too.
            subject?.onNext(Permission(permissions.joinToString(), granted, rationale))
            subject?.onComplete()
            subject = null
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
