/*
 * Lists the kinds of saved profile information, each pairing a key string with a display name and
 * a dialog title, and maps a key back to its entry.
 */
package unnamed

/**
 * 添加过的信息类型
 */
enum class ProfileInfoType(val infoType: String, val desc: String, val dialogTitle: String) {
    /**
     * 昵称
     */
    NICKNAME("nickname", "昵称", "添加过的昵称"),

    /**
     * 手机号
     */
    PHONE("phone", "手机号", "添加过的手机号"),

    /**
     * 证件信息
     */
    ID_CARD("id_card", "证件信息", "添加过的证件信息"),

    /**
     * 企业信息
     */
    ENTERPRISE("enterprise", "企业信息", "添加过的企业信息"),

    /**
     * 开户行信息
     */
    BANK_INFO("bank_info", "开户行信息", "添加过的开户行信息"),

    /**
     * 经营地址
     */
    BUSINESS_ADDRESS("business_address", "经营地址", "添加过的经营地址"),

    /**
     * 图片
     */
    PICTURE("picture", "图片", "添加过的图片"),

    /**
     * 登录过的设备
     */
    DEVICE("device", "登录过的设备", "添加过的登录设备"),

    /**
     * 车辆信息
     */
    VEHICLE("vehicle", "车辆信息", "添加过的车辆信息"),

    /**
     * 未知
     */
    UNKNOWN("", "未知", "未知"),
    ;

    companion object {

        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive match;
         * null or an unmatched key such as "Phone" falls through to UNKNOWN.
         */
        fun fromInfoType(infoType: String?): ProfileInfoType {
            ProfileInfoType.values().forEach {
                if (it.infoType == infoType) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
