/*
 * openPhotoAlbum adds a view-less AlbumFragment carrying the caller's request code and maximum
 * count; the fragment opens the system picker from onCreate, and in its onActivityResult trims the
 * picked URIs to the maximum, copies them into the cache, sends the answer to the activity through
 * a PendingIntent from createPendingResult, then removes itself. The caller's code travels only in
 * the arguments; the picker itself answers under ALBUM_REQUEST.
 */
package lvcc.chargepile.cloud.imgselector.service

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import java.io.File
import lvcc.chargepile.cloud.common.service.IPhotoAlbumService
import unnamed.Logger2

/**
 * The image selector's album service (route /imgselect/service/photo): the user picks pictures from
 * the phone's album, each is copied into the app's cache, and the screen that asked gets them in
 * its onActivityResult under its requestCode, as the image selector answers: the file paths in
 * "select_result" and "is_camera_image" false.
 */
@Route(path = "/imgselect/service/photo")
class PhotoAlbumService : IPhotoAlbumService {

    override fun init(context: Context?) {
    }

    override fun openPhotoAlbum(activity: FragmentActivity, compress: Boolean, crop: Boolean, maxSelectCount: Int, requestCode: Int) {
        val fragment = AlbumFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_REQUEST_CODE, requestCode)
                putInt(KEY_MAX_COUNT, maxSelectCount)
            }
        }
        // commitNow runs the transaction at once, so the picker is launched before this returns;
        // like any commit it throws once the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNow()
    }

    /** Starts the album once it is added and hands its answer back to the screen, then leaves. */
    class AlbumFragment : Fragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored after recreation does not open a second picker; it only waits
            // for the result of the first.
            if (savedInstanceState != null) return
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt(KEY_MAX_COUNT, 1) > 1)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, ALBUM_REQUEST)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != ALBUM_REQUEST) return
            val activity = requireActivity()
            val paths = if (resultCode == Activity.RESULT_OK) copyToCache(activity, picked(data)) else arrayListOf()
            val answer = Intent().putStringArrayListExtra(SELECT_RESULT, paths).putExtra(IS_CAMERA_IMAGE, false)
            val code = requireArguments().getInt(KEY_REQUEST_CODE)
            // The PendingIntent, sent once, delivers answer to the activity's onActivityResult
            // under the caller's code with the result code given to send: RESULT_CANCELED when no
            // path survived, for example when every copy failed.
            activity.createPendingResult(code, answer, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                .send(if (paths.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK)
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private fun picked(data: Intent?): List<Uri> {
            val clip = data?.clipData
            val max = requireArguments().getInt(KEY_MAX_COUNT, 1)
            // clipData holds a multiple pick, data a single one; with max 3 and five pictures
            // picked the first three are kept, and a max of 0 or less still keeps one.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
            return uris.take(max.coerceAtLeast(1))
        }

        private fun copyToCache(context: Context, uris: List<Uri>): ArrayList<String> {
            val dir = File(context.cacheDir, "album").apply { mkdirs() }
            val paths = arrayListOf<String>()
            uris.forEachIndexed { i, uri ->
                try {
                    // The index keeps names in one batch apart when they share a millisecond;
                    // every copy is named .jpg whatever its type.
                    val file = File(dir, "${System.currentTimeMillis()}_$i.jpg")
                    // A null stream or a failed copy skips that URI, so fewer paths than picked
                    // pictures can come back.
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                        paths.add(file.absolutePath)
                    }
                } catch (e: Exception) {
                    Logger2.debug("PhotoAlbumService: could not copy $uri: $e")
                }
            }
            return paths
        }
    }

    companion object {
        const val SELECT_RESULT = "select_result"
        const val IS_CAMERA_IMAGE = "is_camera_image"
        private const val TAG = "PhotoAlbumService"
        private const val KEY_REQUEST_CODE = "requestCode"
        private const val KEY_MAX_COUNT = "maxSelectCount"
        private const val ALBUM_REQUEST = 0x1700
    }
}
