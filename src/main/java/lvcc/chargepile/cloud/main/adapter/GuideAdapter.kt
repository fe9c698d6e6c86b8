/*
 * Pages through guide images in a ViewPager. instantiateItem inflates a fresh view per page, adds
 * it to the container and returns that view as the page key. isViewFromObject matches the key by
 * identity and destroyItem removes it, so the key must be the added view. Clicks go to a single
 * OnGuideClickListener.
 */
package lvcc.chargepile.cloud.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import lvcc.chargepile.cloud.common.entity.AppGuideInfoEntity
import lvcc.chargepile.cloud.main.databinding.ItemGuideBinding
import unnamed.setOnSafeClickListener

class GuideAdapter(private val context: Context) : PagerAdapter() {
    private var guideList: MutableList<AppGuideInfoEntity> = mutableListOf()
    private var listener: OnGuideClickListener? = null

    fun setGuideList(data: MutableList<AppGuideInfoEntity>) {
        // Stores the caller's list itself, not a copy.
        this.guideList = data
        notifyDataSetChanged()
    }

    fun setOnGuideItemViewClickListener(onClickCallBack: OnGuideClickListener) {
        listener = onClickCallBack
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = guideList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entity = guideList[position]
        val binding = ItemGuideBinding.inflate(LayoutInflater.from(context), container, false)
        entity.icon?.let {
            // The icon text is used as an image resource id; a non-numeric value makes toInt throw
            // NumberFormatException.
            binding.imgBg.setImageResource(it.toInt())
        }
        // Only the last page shows btnNext, which triggers confirm. Every other page shows
        // imgNext, which triggers next. With three guides, only page index 2 gets btnNext.
        binding.btnNext.visibility =
            if (position == count - 1) View.VISIBLE else View.GONE
        binding.btnNext.setOnSafeClickListener {
            listener?.onConfirmClick()
        }
        binding.imgNext.visibility =
            if (position == count - 1) View.GONE else View.VISIBLE
        binding.imgNext.setOnSafeClickListener {
            listener?.onNextClick()
        }
        container.addView(binding.root)
        return binding.root
    }

    /**
     * 定义一个接口,作为监听器接口
     */
    interface OnGuideClickListener {
        fun onNextClick()
        fun onConfirmClick()

    }
}
