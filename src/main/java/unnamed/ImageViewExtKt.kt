/*
 * Extension functions that load images into an ImageView through Glide. Every loader first returns
 * early when ActivityStack reports the relevant context's activity as finished or destroyed. The
 * variants differ in cache policy, placeholder and error drawables, transformations such as
 * rounded corners, and how the view is sized. Some hand the drawable to a custom target that
 * rewrites layoutParams from the screen size or a given width before setting the drawable itself.
 * loadUrl adds a listener that loops GIFs and reports failures, loadImageSize passes decoded
 * bitmap dimensions to a callback, and fadeIn runs an alpha animation that some loaders start
 * right after queuing their request.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.GlideException
import lvcc.chargepile.cloud.imageloader.R

/**
 * Loads imageUrl at its original size, using a cross-fade chosen per resource; callBack runs only
 * when the load fails, and passing null for placeholder leaves the request without one.
 */
fun ImageView.loadUrl(
        imageUrl: String?,
        needCache: Boolean = true,
        placeholder: Int? = R.drawable.default_place_bg,
        errorHolder: Int = R.drawable.default_place_bg,
        callBack: (() -> Unit)? = null
) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    // Disk caching depends on needCache alone: ALL stores both source and transformed data, and
    // NONE stores neither.
    val requestBuilder = Glide
            .with(context) //必传
            .load(imageUrl) //设置图片路径
            .error(errorHolder) //设置错误图片
            .override(Target.SIZE_ORIGINAL) //设置图片大小
            .diskCacheStrategy(if (needCache) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            .downsample(DownsampleStrategy.FIT_CENTER) //设置采样方式
            .format(DecodeFormat.PREFER_ARGB_8888) //设置解码格式
            .transition(DrawableTransitionOptions.with { dataSource, isFirstResource ->
                transitionFactory(dataSource,isFirstResource)
            })
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    callBack?.invoke()
                    // Returning false lets Glide go on with its default handling, which shows the
                    // error drawable set above.
                    return false
                }


                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    (resource as? GifDrawable)?.apply {
                        // Animated GIF resources are set to loop without end and are started
                        // explicitly.
                        setLoopCount(GifDrawable.LOOP_FOREVER)
                        start()
                    }
                    // Because the request keeps SIZE_ORIGINAL, the drawable may not fit the
                    // current layout, so a new layout pass is requested once a resource arrives.
                    resource?.let { requestLayout() }
                    return false
                }
            }) //监听图片加载状态
    // The placeholder is added only when it is non-null, after the builder is otherwise complete
    // and before the request starts.
    placeholder?.let { requestBuilder.placeholder(it) } //设置占位图
    requestBuilder.into(this)
}

/**
 * Shows the first resource of a request without animation and cross-fades later ones over 300 ms,
 * with fading of the previous drawable turned off.
 */
private fun transitionFactory(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
    return if (isFirstResource) NoTransition.get() else
        DrawableCrossFadeTransition(300, false)
}

/**
 * 加载图片。
 */
fun ImageView.loadImage(url: String?) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    // Uses default caching with transitions turned off, so the image appears without animation.
    Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions().dontTransition())
            .into(this)
}

/**
 * Loads without a placeholder or transformation, bypassing the memory cache and storing only the
 * source data on disk.
 */
fun ImageView.loadCircleUrl(url: String?) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    Glide.with(context)
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA) //配置图片缓存模式
            .into(this)
}


/**
 * 按屏幕宽度等比缩放显示图片。
 * @param url 图片的路径
 */
fun ImageView.loadFitWidth(url: String?) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    val defaultOption = R.drawable.default_place_bg
    // Loads at original size into a view target that sets the view's width to the screen width and
    // scales its height to match.
    Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(defaultOption) //设置占位图
            .skipMemoryCache(true) //忽略内存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //配置图片缓存模式
            .error(defaultOption) //设置错误图片
            .override(Target.SIZE_ORIGINAL)
            .into(object : CustomViewTarget<ImageView, Drawable>(this) {
                override fun onResourceCleared(placeholder: Drawable?) { }

                override fun onLoadFailed(errorDrawable: Drawable?) { }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    //获取原图的宽，高
                    val intrinsicWidth = resource.intrinsicWidth
                    val intrinsicHeight = resource.intrinsicHeight
                    val mParams = layoutParams
                    //计算缩放比例
                    mParams.width = AppActivityStack.getScreenWidthPx()
                    // Height keeps the image's aspect ratio: a 500×250 image on a 1080 px wide
                    // screen gets 250 × (1080 / 500) = 540 px.
                    mParams.height = (intrinsicHeight * (mParams.width.toFloat() / intrinsicWidth)).toInt()
                    layoutParams = mParams
                    setImageDrawable(resource)
                }
            })
}

/**
 * CheckResult is suppressed because the option calls inside apply discard their returned values
 * and rely on the options object being changed in place.
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedCorners(
        url: String?,
        placeholder: Int = R.drawable.default_place_bg,
        errorHolder: Int = R.drawable.default_place_bg,
        cornersWidth: Int? = 0
) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    Glide.with(context)
            .load(url)
            .apply(RequestOptions().apply {
                skipMemoryCache(true)
                diskCacheStrategy(DiskCacheStrategy.DATA)
                error(errorHolder)
                // Non-positive resource ids count as absent; the error drawable has also been set
                // unconditionally just above.
                if (placeholder > 0) {
                    this.placeholder(placeholder)
                }
                if (errorHolder > 0) {
                    error(errorHolder)
                }
                // Corners are rounded only when cornersWidth is non-null and positive, so null or
                // 0 leaves square corners.
                if (cornersWidth ?: 0 > 0 && cornersWidth != null) {
                    transform(RoundedCorners(cornersWidth))
                }
            })
            .into(this)
    // Starts the 600 ms fade right after the request is queued, regardless of when the image
    // arrives.
    fadeIn(this)
}

/**
 * 加载图片并按 [imageWidth] 设置宽度，可设置圆角。
 */
fun ImageView.loadWithSize(
        url: String?,
        imageWidth: Int? = 0,
        cornersWidth: Int? = 0,
        placeholder: Int? = R.drawable.default_place_bg,
        errorHolder: Int? = R.drawable.default_place_bg
) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    // The options are built separately so the rounded-corner transform can be added conditionally
    // before they are applied.
    val requestBuilder = RequestOptions()
            .placeholder(placeholder ?: R.drawable.default_place_bg) //设置图片未加载之前显示的图片
            .skipMemoryCache(true) //跳过内存缓存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //配置图片缓存模式
            .error(errorHolder ?: R.drawable.default_place_bg) //设置错误图片
    if (cornersWidth ?: 0 > 0 && cornersWidth != null) {
        requestBuilder.transform(RoundedCorners(cornersWidth))
    }
    // The no-argument CustomTarget requests the original size, and the target writes the drawable
    // into this view itself.
    Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(requestBuilder)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) { }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val params = layoutParams
                    // A positive imageWidth sets the width, null sets MATCH_PARENT, and zero or a
                    // negative value keeps the existing width; height is never changed here.
                    imageWidth?.let { if (it > 0) params.width = it } ?: kotlin.run {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    layoutParams = params
                    setImageDrawable(resource)
                }
            })
    fadeIn(this)
}


/**
 * 以不超过屏幕宽高的尺寸显示图片,适用于未知宽高的图片
 *
 * @param url
 */
fun ImageView.loadFitScreen(url: String?) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    val defaultOption = R.drawable.default_place_bg
    Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(defaultOption) //设置占位图
            .skipMemoryCache(true) //忽略内存
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //配置图片缓存模式
            .error(defaultOption) //设置错误图片
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) { }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    //获取屏幕的宽，高
                    val mWidth = AppActivityStack.getScreenWidthPx()
                    val mHeight = AppActivityStack.getScreenHeightPx()
                    // Each side is capped at the screen size separately, so the aspect ratio can
                    // change: a 2000×500 image on a 1080×1920 screen gets 1080×500.
                    val width = if (mWidth > resource.intrinsicWidth) resource.intrinsicWidth else mWidth
                    val height = if (mHeight > resource.intrinsicHeight) resource.intrinsicHeight else mHeight
                    val params = layoutParams
                    params.width = width
                    params.height = height
                    layoutParams = params
                    setImageDrawable(resource)
                }
            })
}

/**
 * 加载图片并设置圆角。
 * @param roundLength 圆角尺寸
 */

fun ImageView.loadWithTransform(url: String?, roundLength: Int) {
    // Activity已销毁时不加载
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    // Center-crops to the view's size before rounding, so the corners are cut from the final
    // cropped bounds; only source data is cached on disk.
    Glide.with(context)
            .load(url)
            .placeholder(R.drawable.default_place_bg) //占位
            .error(R.drawable.default_place_bg) //错误
            .skipMemoryCache(true) //跳过内存缓存
            .diskCacheStrategy(DiskCacheStrategy.DATA) //缓存原始数据
            .transform(CenterCrop(), RoundedCorners(roundLength)) //多重变换
            .into(this)//显示到组件上
}

/**
 * Both the lifecycle check and Glide use the passed context rather than the view's own context.
 */
fun ImageView.loadBitmap(context: Context, bitmap: Bitmap) {
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    Glide.with(context).load(bitmap)
            .placeholder(R.drawable.default_place_bg).error(R.drawable.default_place_bg).into(this)
}


/**
 * @param url 图片的路径
 */
fun loadImageSize(
    context: Context,
    url: String?,
    callBack: (Pair<Int, Int>?) -> Unit
) {
    // Decodes the image as a Bitmap only to measure it; callBack gets (width, height) in pixels,
    // or null when loading fails or either dimension is not positive.
    if (ActivityStack.isActivityFinishedOrDestroyed(context)) return
    var width: Int
    var height: Int
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (resource.width <= 0 || resource.height <= 0) {
                    Logger2.debug("loadImageWidthAndHeight====\u56fe\u7247\u5bbd\u9ad8\uff1a0 0")
                    return callBack.invoke(null)
                }
                Logger2.debug("loadImageWidthAndHeight====\u56fe\u7247\u5bbd\u9ad8\uff1a${resource.width} ${resource.height}")
                width = resource.width
                height = resource.height
                callBack.invoke(Pair(width, height))
            }

            override fun onLoadCleared(placeholder: Drawable?) { }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                Logger2.debug("loadImageWidthAndHeight====\u56fe\u7247\u5bbd\u9ad8\uff1a\u52a0\u8f7d\u5931\u8d25")
                callBack.invoke(null)
            }
        })
}

/**
 * Resets alpha to 0 and then animates to fully opaque over 600 ms; exceptions are caught and
 * printed so that the calling loader still returns normally.
 */
fun fadeIn(view: ImageView) {
    try {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(600).start()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
