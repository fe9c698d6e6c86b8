/*
 * Shows a centred modal asking the operator to complete company qualification details. Init blocks
 * outside taps, the back key and every other key, so the popup closes only through its three text
 * and icon buttons. Each button dismisses the popup and then calls its own callback. updateContent
 * builds the notice text, with an optional upload hint, colours key phrases through highlightText
 * and puts the result on contentText.
 */
package lvcc.chargepile.cloud.main.widget.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import lvcc.chargepile.cloud.main.R
import lvcc.chargepile.cloud.main.databinding.DialogQualificationImproveBinding

import razerdp.basepopup.BasePopupWindow

import unnamed.ResourceUtils
import unnamed.setOnSafeClickListener
import unnamed.setVisible
import unnamed.setVisibleOrGone

class QualificationImproveDialog(
    private var activity: Activity,
) : BasePopupWindow(activity) {


    var binding: DialogQualificationImproveBinding? = null

    init {

        setContentView(R.layout.dialog_qualification_improve)
        setPopupGravity(Gravity.CENTER)
        setAlignBackground(true)
        // 17 equals Gravity.CENTER, matching the popup gravity set above.
        setAlignBackgroundGravity(17)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // 所有按键事件均返回 true
        setKeyEventListener {
            // Returning true marks each key event as handled, so none reaches default handling.
            return@setKeyEventListener true
        }
    }


    var onNoWarnClick: (() -> Unit)? = null
    var onGoHandleClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogQualificationImproveBinding.bind(contentView)
        binding?.let { vb ->
            vb.closeIcon.setOnSafeClickListener {
                // Dismissal comes first, so each callback runs after the popup has started
                // closing.
                dismiss()
                onCloseClick?.invoke()
            }
            vb.noWarnText.setOnSafeClickListener {
                dismiss()
                onNoWarnClick?.invoke()
            }
            vb.goHandleText.setOnSafeClickListener {
                dismiss()
                onGoHandleClick?.invoke()
            }
        }
    }

    /**
     * Has no effect until onViewCreated has set binding. Hidden means GONE, so the button also
     * gives up its layout space.
     */
    fun setNoWarnVisible(visible: Boolean) {
        binding?.let { vb ->
            vb.noWarnText?.setVisibleOrGone(visible)
        }
    }

    /**
     * Needs binding set by onViewCreated; otherwise the built text is discarded at the final
     * assignment.
     */
    fun updateContent(showCstUploadCryptoImages: Boolean) {
        // 1. 构建完整内容并标记需要高亮的文本
        val fullContent = buildString {
            append("根据《中华人民共和国电子商务法》及《网络交易监督管理办法》规定，为了确保充电服务的透明度和责任归属，同时也是为了保障消费者的权益和安全。充电桩运营商作为服务提供者，需要向用户明确展示公司信息、营业执照等。请从已完成认证的结算收款账号中选择向用户展示的公司信息。")
            // The upload hint is inserted between the legal text and the closing reminder.
            if (showCstUploadCryptoImages) {
                append("或前往「完善资质—自定义上传」上传营业执照。")
            }

            append("为了不影响充电桩/充电站的正常运营，请及时完善资质信息！")
        }

        // 2. 创建可高亮的文本格式
        val color = ResourceUtils.getColor(lvcc.chargepile.cloud.framework.R.color.text_color_FF6B00)
        val spannable = SpannableString(fullContent)


        // 主文本高亮
        highlightText(
            targetSpannable = spannable,
            textToHighlight = "明确展示公司信息、营业执照等",
            color = color,
        )

        // 附加文本高亮（如果存在）
        val uploadText = "「完善资质—自定义上传」"
        // The phrase appears only in the optional sentence, so this holds only when
        // showCstUploadCryptoImages is true.
        if (fullContent.contains(uploadText)) {
            highlightText(
                targetSpannable = spannable,
                textToHighlight = uploadText,
                color = color,
            )
        }

        // 4. 应用到TextView
        binding?.contentText?.text = spannable
    }

    /**
     * 高亮处理器 - 使用给定颜色高亮目标文本首次出现的位置
     */
    private fun highlightText(
        targetSpannable: SpannableString,
        textToHighlight: String,
        color: Int,
    ) {
        // Only the first match is coloured. The end index is exclusive: a match at 10 with length
        // 5 covers indices 10 to 14. When there is no match, indexOf returns -1 and nothing
        // changes.
        val startIndex = targetSpannable.indexOf(textToHighlight)
        if (startIndex >= 0) {
            targetSpannable.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + textToHighlight.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object

}
