package unnamed

/**
 * Rectangle used to place a guide overlay; every field is nullable and defaults to zero or empty.
 */
data class GuideRectInfo(
    //左上角的x坐标
    var rectLeft: Float? = 0f,
    //左上角的y坐标
    var rectTop: Float? = 0f,
    //矩形宽度
    var rectWidth: Float? = 0f,
    //矩形高度
    var rectHeight: Float? = 0f,
    //圆角弧度
    var cornerRadius: Float? = 0f,
    //指引图高度
    var guideImageHeight: Float? = 0f,
    //指引文本内容
    val guideName: String? = "",
    //指引文本内容
    val guideDesc: String? = "",
    //指引文本和指引图片离边界的距离
    var marginLeft: Float? = 0f,
    var marginRight: Float? = 0f,
)
