/*
 * Supplies the enter shared-element callback for the image preview. Every override except
 * onSharedElementsArrived simply forwards its arguments to the base class and returns its result.
 */
package lvcc.chargepile.cloud.main.photoview

import android.app.SharedElementCallback
import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.View

class SharedElementHandler : SharedElementCallback() {

    override fun onCreateSnapshotView(context: Context, snapshot: Parcelable): View {
        val view = super.onCreateSnapshotView(context, snapshot)
        return view
    }

    override fun onMapSharedElements(
        names: MutableList<String>,
        sharedElements: Map<String, View>,
    ) {
        super.onMapSharedElements(names, sharedElements)
    }

    override fun onRejectSharedElements(rejectedSharedElements: List<View>) {
        super.onRejectSharedElements(rejectedSharedElements)
    }

    override fun onSharedElementEnd(
        sharedElementNames: MutableList<String>,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>,
    ) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
    }

    override fun onSharedElementStart(
        sharedElementNames: MutableList<String>,
        sharedElements: List<View>,
        sharedElementSnapshots: List<View>,
    ) {
        super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
    }

    override fun onSharedElementsArrived(
        sharedElementNames: MutableList<String>,
        sharedElements: List<View>,
        listener: OnSharedElementsReadyListener,
    ) {
        // onSharedElementsArrived was added in API 23, so the base call is guarded. The base
        // implementation tells the listener that the shared elements are ready, which lets the
        // transition continue. Below that level this body does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            super.onSharedElementsArrived(sharedElementNames, sharedElements, listener)
        }
    }
}
