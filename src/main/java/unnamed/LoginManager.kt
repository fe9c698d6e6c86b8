/*
 * Keeps the signed-in session, a local list of past accounts and many small app flags in
 * KeyValueStore, mostly as JSON strings under fixed keys. Login info is parsed from storage on
 * every call. Permission and demand-key lookups are built from it lazily and held in memory until
 * a write clears them. An in-memory session counter is bumped by saveRefreshToken, logout and
 * clearAll, so applyPermissionSnapshot can refuse results fetched for an earlier session. The
 * account list is upserted by userId, sorted newest loginTime first and capped at ten entries.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import lvcc.chargepile.cloud.common.entity.AccountPermissionSnapshot
import lvcc.chargepile.cloud.common.entity.LoginAutoEntity
import lvcc.chargepile.cloud.common.entity.SysPermission
import lvcc.chargepile.cloud.common.entity.SysUserDemandKeyEntity
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import lvcc.chargepile.cloud.common.provider.AdServiceProvider

object LoginManager {

    /**
     * Returns the object itself, so LoginManager.instance and LoginManager are the same receiver.
     */
    val instance: LoginManager get() = this

    /**
     * Null means not built yet; hasPermission fills it from the stored roles, and every write of
     * login info sets it back to null.
     */
    private var loginPermissionCache: Set<String>? = null
    /**
     * Same lazy scheme as the permission cache, but built from the stored demand key.
     */
    private var demandNidCache: Set<String>? = null
    /**
     * Lives only in memory and starts at 0 in each process; a caller captures it before an async
     * permission fetch and applyPermissionSnapshot compares it afterwards.
     */
    private val sessionVersion = AtomicLong(0L)

    fun isLoggedIn(): Boolean {
        // Also false when the stored login JSON exists but fails to parse, because getLoginInfo
        // returns null in that case.
        return getLoginInfo() != null
    }


    fun setBurialPointErrorData(json: String){
        KeyValueStore.store.put("burial_point_error_data", json)
    }

    fun getBurialPointErrorData():String{
        return KeyValueStore.store.getString("burial_point_error_data")?:""
    }

    fun setAdType(type: Int?) {
        KeyValueStore.store.put("ad_type_key", type)
    }

    fun getAdType(): Int? {
        return KeyValueStore.store.getInt("ad_type_key")
    }

    fun isAdCustomConfig(): Boolean {
        // Defaults to true when the flag was never written.
        return KeyValueStore.store.getBoolean("ad_custom_config", true)
    }

    fun setAdCustomConfig(adConfig: Boolean) {
        // The value is stored before the ad provider is told, so a read of isAdCustomConfig during
        // that update already sees the new value.
        KeyValueStore.store.put("ad_custom_config", adConfig)
        AdServiceProvider.updateCsjAdConfig(adConfig)
    }

    fun setAdInfo(adInfo: String?) {
        KeyValueStore.store.put("ad_info_key", adInfo)
    }

    fun getAdInfo(): String {
        return KeyValueStore.store.getString("ad_info_key")?: ""
    }

    fun saveUserBusinessType(businessType: BillBusinessType?) {
        val typeCode = businessType?.code
        KeyValueStore.store.put("user_bind_type_business", typeCode)
    }

    /**
     * 获取扫码点位套餐业务本地存储
     */
    fun getUserBusinessType():BillBusinessType{
        // Falls back to USER_BUSINESS_CHARGE both when nothing is stored and when the stored code
        // is not known to fromCode.
        val typeCode = KeyValueStore.store.getInt("user_bind_type_business")?: BillBusinessType.USER_BUSINESS_CHARGE.code
        return BillBusinessType.fromCode(typeCode)?: BillBusinessType.USER_BUSINESS_CHARGE
    }

    /**
     * 获取当日收益推送日期
     */
    fun getBillEarningsReminderDate(): String {
        return KeyValueStore.store.getString("bill_Earnings_reminder_date")?: ""
    }

    fun setBillEarningsReminderDate(saveDate: String) {
        KeyValueStore.store.put("bill_Earnings_reminder_date", saveDate)
    }

    fun saveTodayDate(key: String) {
        // Pairs with isDateToday, which formats the current time with the same pattern and
        // compares the two strings.
        val currentDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        KeyValueStore.store.put(key, currentDate)
    }

    fun saveDateForKey(key: NoticeType) {
        val currentDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        // Stores under the NoticeType code, so isDateToday(key.code) checks it.
        KeyValueStore.store.put(key.code, currentDate)
    }

    fun isDateToday(key: String): Boolean {
        val currentDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        // A missing key reads as "", which never equals a formatted date, so an unset key counts
        // as not today.
        val localDate = KeyValueStore.store.getString(key) ?: ""
        Logger2.info("TAG=====currentDate=$currentDate localDate=$localDate ")
        return currentDate == localDate
    }

    fun isGuideShown(): Boolean {
        return KeyValueStore.store.getBoolean("is_guide", false)
    }

    fun setGuideShown() {
        KeyValueStore.store.put("is_guide", true)
    }

    fun shouldShowCommunityTip(): Boolean {
        val isShow = KeyValueStore.store.getInt("is_show_community_tip")
        // Any stored value other than 1, including no value at all, means the tip should still be
        // shown.
        return isShow == null || isShow != 1
    }

    fun setCommunityTipShown() {
        KeyValueStore.store.put("is_show_community_tip", 1)
    }

    fun isPrivacyAccepted(): Boolean {
        val isAccept = KeyValueStore.store.getBooleanOrNull("accept_privacy")
        // An absent flag counts as not accepted.
        return isAccept?: false
    }

    fun acceptPrivacy() {
        KeyValueStore.store.put("accept_privacy", true)
    }

    fun setOwnerAgentMain(isMain: String?) {
        KeyValueStore.store.put("isOwnerAgentMain", isMain)
    }

    fun getOwnerAgentMain():String{
        return KeyValueStore.store.getString("isOwnerAgentMain")?:""
    }

    /**
     * 保存存储登录手机号
     */
    fun saveLoginPhone(phone: String?) {
        KeyValueStore.store.put("login_user_phone", phone)
    }

    /**
     * 获取手机号
     */
    fun getLoginPhone(): String {
        var result = KeyValueStore.store.getString("login_user_phone")
        // When the phone key is empty, the legacy login_phone_data key is read and a non-empty
        // result is copied to the current key, so later calls skip the fallback.
        if (result.isNullOrEmpty()){
            result = try {
                getLoginPhoneData()
            } catch (e: Exception) {
                null
            }
            if (!result.isNullOrEmpty()){
                saveLoginPhone(result)
            }
        }
        return result ?: ""
    }

    /**
     * 获取登录手机号数据【废弃】
     */
    @Deprecated("支持多账号切换后启用此tag",
        replaceWith = ReplaceWith("SpUtil.decodeString(LOGIN_USER_PHONE)", "lvcc.chargepile.cloud.framework.utils.SpUtil", "lvcc.chargepile.cloud.common.constant.LOGIN_USER_PHONE"))
    /**
     * Reads only the legacy key; getLoginPhone calls it just as a migration source.
     */
    fun  getLoginPhoneData(): String? {
        return KeyValueStore.store.getString("login_phone_data")
    }

    fun getUserId2(): String {
        return getLoginInfo()?.userId?: ""
    }

    fun getOwnerId(): String {
        return getLoginInfo()?.ownerId?: ""
    }

    fun getHasCheckOwnerPermission(): Int {
        // 0 until the owner check has passed once.
        return KeyValueStore.store.getInt("hasCheckOwnerPermission") ?: 0
    }

    fun setHasCheckOwnerPermission(hasCheck: Boolean) {
        // Stored as 1 or 0, matching the Int that getHasCheckOwnerPermission reads back.
        KeyValueStore.store.put("hasCheckOwnerPermission", if (hasCheck) 1 else 0)
    }

    fun getUserName(): String {
        val name = getLoginInfo()?.name
        return name?:""
    }

    /**
     * A null or empty name does nothing. Otherwise the name is written to the stored login info
     * and to the current user's saved account. If nobody is logged in, only an account whose
     * userId is "" could be updated.
     */
    @Synchronized
    fun updateUserName(name: String?) {
        if (name.isNullOrEmpty()) {
            return
        }
        val loginInfo = getLoginInfo()
        loginInfo?.name = name
        if (loginInfo != null) {
            // Caches are cleared before the write because the rewritten login JSON is what
            // permissions are rebuilt from.
            clearPermissionCaches()
            KeyValueStore.store.put("login_auto_info", BoJsonUtils.toJsonString(loginInfo))
        }
        val currentUserId = getUserId2()
        val accountInfo = findAccount(currentUserId)
        if (accountInfo != null) {
            accountInfo?.accountName = name
            val result = saveAccount(accountInfo)
            Logger2.info("修改昵称同步-保存结果：$result", tag = "登录账号管理")
        }
    }

    /**
     * The business type is saved even for a null entity, falling back to the charge code. The
     * login JSON is written only for a non-null entity, so passing null keeps the previous login
     * in place.
     */
    @Synchronized
    fun saveLoginInfo(loginAutoEntity: LoginAutoEntity?) {
        clearPermissionCaches()
        //业务类型请求接口入口
        val loginInfoType = loginAutoEntity?.platformFlag?: BillBusinessType.USER_BUSINESS_CHARGE.code
        Logger2.info("用户信息关联业务：$loginInfoType")
        saveUserBusinessType(BillBusinessType.fromCode(loginInfoType))
        if (loginAutoEntity != null) {
            KeyValueStore.store.put("login_auto_info", BoJsonUtils.toJsonString(loginAutoEntity))
            EventTracker.storeLoginDefault(loginAutoEntity)
        }
    }

    /**
     * The caller passes the userId, refresh token and session version it captured before fetching
     * the snapshot. Any change since then means a re-login, logout or token save, so the method
     * returns false and writes nothing. Example: version 3 is captured, a logout raises it to 4,
     * and the snapshot is rejected.
     */
    @Synchronized
    fun applyPermissionSnapshot(
        snapshot: AccountPermissionSnapshot,
        expectedUserId: String,
        expectedToken: String,
        expectedSessionVersion: Long
    ): Boolean {
        // Blank expectations can never identify a session, so they are rejected before storage is
        // read.
        if (expectedUserId.isBlank() || expectedToken.isBlank()) {
            return false
        }
        val loginInfo = getLoginInfo() ?: return false
        val refreshedLoginInfo = snapshot.loginInfo
        // 仅当会话未发生变化时才应用权限快照
        val isSameSession = loginInfo.userId == expectedUserId &&
            getRefreshToken() == expectedToken &&
            getSessionVersion() == expectedSessionVersion &&
            refreshedLoginInfo.userId == expectedUserId
        if (!isSameSession) {
            return false
        }

        // An unknown platformFlag returns false here, before any key is written, so storage never
        // holds half a snapshot.
        val billBusinessType = refreshedLoginInfo.platformFlag
            ?.let { flag -> BillBusinessType.fromCode(flag) }
            ?: return false
        // Only the permission-related fields come from the snapshot; name and every other local
        // field keep their stored values.
        val mergedLoginInfo = loginInfo.copy(
            isMaintainer = refreshedLoginInfo.isMaintainer,
            ownerId = refreshedLoginInfo.ownerId,
            roles = refreshedLoginInfo.roles,
            type = refreshedLoginInfo.type,
            platformFlag = refreshedLoginInfo.platformFlag
        )
        val loginInfoJson = BoJsonUtils.toJsonString(mergedLoginInfo)
        val demandKeyJson = BoJsonUtils.toJsonString(snapshot.demandKey)

        KeyValueStore.store.put("user_bind_type_business", billBusinessType.code)
        KeyValueStore.store.put("login_auto_info", loginInfoJson)
        KeyValueStore.store.put("sys_user_demand_key", demandKeyJson)
        // Cleared after the three writes so the next hasPermission or hasDemandNid call rebuilds
        // from the new roles and demand key.
        clearPermissionCaches()
        return true
    }

    fun getLoginInfo(): LoginAutoEntity? {
        // No in-memory copy is kept, so each caller, including isLoggedIn and getUserId2, parses
        // the JSON again.
        val login_auto_info = KeyValueStore.store.getString("login_auto_info")?:""
        if (login_auto_info.isEmpty()) {
            return null
        }
        return try {
            BoJsonUtils.getGson(true).fromJson<LoginAutoEntity>(
                login_auto_info,
                LoginInfoTypeToken().type
            )
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            // Unreadable JSON is treated as no login rather than passed on as an error.
            null
        }
    }

    /**
     * A concrete subclass keeps the generic type so Gson can read it through .type.
     */
    class LoginInfoTypeToken : TypeToken<LoginAutoEntity>()

    /**
     * 登出
     */
    @Synchronized
    fun logout(removeSelectService: Boolean? = false) {
        /**
         * Bumped first so any snapshot fetched for this session fails its version check in
         * applyPermissionSnapshot.
         */
        sessionVersion.incrementAndGet()
        /**
         * Runs before login_auto_info is removed, because getUserId2 needs that key to find the
         * current user.
         */
        EventTracker.savePendingHome(getUserId2())
        clearPermissionCaches()
        KeyValueStore.store.remove("login_refreshToken")
        KeyValueStore.store.remove("login_auto_info")
        /**
         * The parameter is nullable; only an explicit true removes the selected service position.
         */
        if (removeSelectService == true) {
            KeyValueStore.store.remove("login_select_service_position")
        }
    }

    fun getPermissionMap(): Map<String, SysPermission> {
        // Keyed by permission string; when two roles carry the same string, the one met later
        // replaces the earlier. Null or empty strings are skipped.
        val permissionMap = HashMap<String, SysPermission>()
        getLoginInfo()?.roles?.let { sysRoles ->
            sysRoles.forEach { sysRole ->
                sysRole.sysPermissions?.forEach { sysPermission ->
                    if (!sysPermission.permissions.isNullOrEmpty()) {
                        permissionMap.put(sysPermission.permissions, sysPermission)
                    }
                }
            }
        }
        return permissionMap
    }

    fun clearPermissionCaches() {
        clearPermissionCache()
        clearDemandCache()
    }

    fun clearPermissionCache() {
        loginPermissionCache = null
    }

    fun clearDemandCache() {
        demandNidCache = null
    }

    fun hasDemandNid(checkKey: String): Boolean {
        // An empty set is also cached, so storage is not read again until clearDemandCache runs.
        val cachedIds = demandNidCache ?: getDemandNidSet().also { demandNidCache = it }
        return cachedIds.contains(checkKey)
    }

    fun getDemandNidSet(): Set<String> {
        val demandKeyInfo = getDemandKey()
        // A missing demand key or a null meandNid list gives an empty set.
        return demandKeyInfo?.meandNid?.toSet() ?: emptySet()
    }

    fun hasPermission(permission: String): Boolean {
        // Built on the first call after a clear and reused until login info or a snapshot is
        // written again.
        val cachedPermissions = loginPermissionCache ?: buildPermissionSet().also { loginPermissionCache = it }
        return cachedPermissions.contains(permission)
    }

    private fun buildPermissionSet(): Set<String> {
        // Null permissions are skipped but empty strings are kept, unlike getPermissionMap.
        val permissionSet = linkedSetOf<String>()
        getLoginInfo()?.roles?.forEach { sysRole ->
            sysRole.sysPermissions?.forEach { sysPermission ->
                sysPermission.permissions?.let { permission ->
                    permissionSet.add(permission)
                }
            }
        }
        return permissionSet
    }

    fun hasRoles(): Boolean {
        return try {
            val loginInfo = getLoginInfo()
            // Null login info or null roles count as having no roles.
            loginInfo?.roles?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
    }

    fun getDemandKey(): SysUserDemandKeyEntity? {
        val sysUserDemandKeyStr = KeyValueStore.store.getString("sys_user_demand_key")?:""

        if (sysUserDemandKeyStr.isEmpty()) {
            return null
        }
        // Unlike getLoginInfo, a parse failure is not caught here, so it reaches the caller,
        // including hasDemandNid.
        return BoJsonUtils.getGson(true).fromJson<SysUserDemandKeyEntity>(
            sysUserDemandKeyStr,
            DemandKeyTypeToken().type
        )
    }

    class DemandKeyTypeToken : TypeToken<SysUserDemandKeyEntity>()

    fun saveDemandKey(demandKey: SysUserDemandKeyEntity?) {
        /**
         * The cache is cleared even for null, but a null key leaves the stored value unchanged.
         */
        clearDemandCache()
        demandKey?.let {
            KeyValueStore.store.put("sys_user_demand_key", BoJsonUtils.toJsonString(it))
        }
    }

    fun getRefreshToken(): String {
        return KeyValueStore.store.getString("login_refreshToken")?:""
    }

    fun getSessionVersion(): Long {
        // Read without the lock; the AtomicLong still gives the latest value.
        return sessionVersion.get()
    }

    @Synchronized
    fun saveRefreshToken(refreshToken: String?) {
        // Every save raises the version, even one that stores the same token, so any pending
        // snapshot is rejected.
        sessionVersion.incrementAndGet()
        KeyValueStore.store.put("login_refreshToken", refreshToken)
    }

    /**
     * 获取存储在本地的所有登录成功的账号集合
     */
    fun getAccountList(): List<UserAccountInfoEntity> {
        val loginAccountJson = KeyValueStore.store.getString("login_account_cache_key")
        if (loginAccountJson.isNullOrEmpty()) {
            return emptyList()
        }
        // Both the inner catch and the outer one end in an empty list, so a corrupt stored list
        // reads as no accounts.
        return try {
            val accountList: List<UserAccountInfoEntity>? = try {
                // 使用TypeToken解析对象集合
                BoJsonUtils.getGson(true).fromJson<List<UserAccountInfoEntity>>(
                    loginAccountJson,
                    AccountListTypeToken().type
                )
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                null
            }
            accountList ?: emptyList()
        } catch (e: Exception) {
            Logger2.error("获取账号列表异常-->" + e.message, tag = "登录账号管理")
            emptyList()
        }
    }

    class AccountListTypeToken : TypeToken<List<UserAccountInfoEntity>>()

    fun saveUpdateIgnoreFlag(flag: String){
        KeyValueStore.store.put("update_app_ignore_flag", flag)
    }

    fun getUpdateIgnoreFlag(): String {
        return KeyValueStore.store.getString("update_app_ignore_flag")?:""
    }

    fun saveUpdateNextFlag(version: String){
        val currentDate = DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        // Stores the date joined directly with the version text, so one string comparison can tell
        // whether this version was deferred today.
        KeyValueStore.store.put("update_app_next_flag", currentDate+version)
    }

    fun getUpdateNextFlag(): String{
        return KeyValueStore.store.getString("update_app_next_flag")?:""
    }

    /**
     * 存储账号集合到本地
     */
    fun saveAccountList(accountList: List<UserAccountInfoEntity>?): Boolean {
        // An empty list is refused; removeAccount clears the stored list itself when the last
        // account is removed.
        if (accountList == null || accountList.isEmpty()) {
            Logger2.warn("传入保存账号列表为空！", tag = "登录账号管理")
            return false
        }
        return try {
            val json = BoJsonUtils.toJsonString(accountList)
            KeyValueStore.store.put("login_account_cache_key", json)
            true
        } catch (e: Exception) {
            Logger2.error("保存账号列表异常-->" + e.message, tag = "登录账号管理")
            false
        }
    }

    /**
     * 将某个对象存储到账号集合中（新增或修改）
     * @param accountInfo 账号对象
     */
    fun saveAccount(accountInfo: UserAccountInfoEntity?): Boolean {
        // Null is refused. Otherwise the account is inserted, or it replaces the entry with the
        // same userId.
        if (accountInfo == null) {
            Logger2.warn("传入保存账号对象为空！", tag = "登录账号管理")
            return false
        }
        // 1. 获取账号集合
        val accountList = getAccountList().toMutableList()
        // 2. 从账号查询当前账号在账号集合中的位置索引（根据userId进行查询）
        val index = accountList.indexOfFirst {
            // A blank userId on either side never matches, so an account with a blank id is always
            // appended as a new entry.
            !it.userId.isNullOrBlank() && !accountInfo.userId.isNullOrBlank() && it.userId == accountInfo.userId
        }
        // 3. 判断当前账号在账号集合查询结果
        if (index != -1) {
            // 3.1 账号存在账号集合中，直接更新索引所在部位的值
            accountList[index] = accountInfo
        } else {
            // 3.2 账号不存在账号集合中，新增账号到账号集合中
            accountList.add(accountInfo)
        }
        // 4.对账号列表进行排序（从后到前）
        if (accountList.size > 1) {
            // Newest loginTime first; the comparator puts accounts with a null loginTime last.
            accountList.sortWith(LoginTimeComparator())
        }
        // 5.判断数据量是否超出指定的长度（默认10）
        if (accountList.size > 10) {
            // Example: ten stored accounts plus a newer one gives eleven, and index 10, the
            // oldest, is dropped. A new account older than all ten drops itself, yet the save
            // still returns true.
            val targetIndex = 10
            accountList.subList(targetIndex, accountList.size).clear()
        }
        // 6. 存储【更新】之后的账号集合到本地
        return saveAccountList(accountList)
    }

    internal class LoginTimeComparator : Comparator<UserAccountInfoEntity> {
        override fun compare(o1: UserAccountInfoEntity, o2: UserAccountInfoEntity): Int {
            // Arguments are swapped to get descending order; compareValues treats null as
            // smallest, so null loginTimes sort to the end.
            return compareValues(o2.loginTime, o1.loginTime)
        }
    }

    /**
     * 在账号集合中，根据userId查找对应的账号对象
     * @param userId 账号唯一标识Id
     * @return Account，empty = null
     */
    fun findAccount(userId: String): UserAccountInfoEntity? {
        // Plain equality with no blank check, so "" finds an account whose userId is "".
        return getAccountList().find {
            it.userId == userId
        }
    }

    /**
     * 从账号列表中移出指定的账号（根据userId判断）
     * @param accountInfo 账号
     * @return saveAccountList(accountList) 重新保存至本地
     */
    fun removeAccount(accountInfo: UserAccountInfoEntity?): Boolean {
        // Matches by userId with the same blank rule as saveAccount, so an account with a blank id
        // can never be removed.
        if (accountInfo == null) {
            Logger2.warn("传入删除账号对象为空！", tag = "登录账号管理")
            return false
        }
        // 1. 获取账号集合
        val accountList = getAccountList().toMutableList()
        // 2. 从账号集合中查找该账号对应的位置索引
        val index = accountList.indexOfFirst {
            !it.userId.isNullOrBlank() && !accountInfo.userId.isNullOrBlank() && it.userId == accountInfo.userId
        }
        // 3. 判断账号在账号集合中的查找结果
        if (index != -1) {
            val userId = accountList[index].userId
            val phone = accountList[index].phone
            // 移除找到的账号对象
            accountList.removeAt(index)
            Logger2.info("删除账号-->userId=$userId, phone=$phone", tag = "登录账号管理")
        } else {
            // 账号集合中不存在此账号
            Logger2.warn("删除账号失败-->账号不存在", tag = "登录账号管理")
            return false
        }
        // 4. 将删除账号的账号集合重新存储到本地
        if (accountList.isEmpty()) {
            // The key is removed directly because saveAccountList refuses an empty list.
            KeyValueStore.store.remove("login_account_cache_key")
            return true
        }
        return saveAccountList(accountList)
    }

    /**
     * 清空数据缓存
     */
    @Synchronized
    fun clearAll() {
        // Wipes the entire store, not just login keys: privacy acceptance, the guide flag, the
        // burial point id and the account list go too.
        sessionVersion.incrementAndGet()
        clearPermissionCaches()
        KeyValueStore.store.clear()
    }


    /**
     * 停止记录日志
     */
    fun stopRecord() {
        // Recording is on by default until this writes false.
        KeyValueStore.store.put("start_record", false)
    }

    /**
     * 是否记录日志
     */
    fun isRecording():Boolean{
        // Defaults to true when the flag was never written.
        return KeyValueStore.store.getBoolean("start_record", true)
    }

    fun getBurialPointId():String{
        // Generated once and stored, so the id stays the same until clearAll wipes the store.
        var pid = KeyValueStore.store.getString("burial_point_pid") ?: ""
        if (pid.isEmpty()){
            pid = UUID.randomUUID().toString()
            KeyValueStore.store.put("burial_point_pid", pid)
        }
        return pid
    }

    // 取出当日保存的值，读取后清空
    fun takeDailyValue(key: String):String{
        // The stored value is a JSON map keyed by a yyyyMMdd date. Today's entry is returned;
        // either way the key is overwritten with "", so a value can be taken only once and older
        // entries are discarded.
        var second = KeyValueStore.store.getString(key) ?: ""
        if (second.isEmpty()) {
            return ""
        }
        val today = DateUtils.formatNow("yyyyMMdd")
        val map: HashMap<String, Any> = BoJsonUtils.toHashMap(second)
        return if (map.containsKey(today)) {
            KeyValueStore.store.put(key,"")
            map.get(today).toString()
        } else {
            KeyValueStore.store.put(key,"")
            ""
        }
    }

    fun saveDailyValue(key: String, value: String?) {
        // A null or empty value returns early and leaves any earlier entry in place.
        if (value.isNullOrEmpty()) return
        val today = DateUtils.formatNow("yyyyMMdd")
        // Replaces the whole stored map with a single entry for today, so takeDailyValue finds it
        // only on the same day.
        val map = mapOf(today to value)
        KeyValueStore.store.put(key, BoJsonUtils.toJsonString(map))
    }

}
