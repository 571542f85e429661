/*
 * Keeps doodle materials and their categories in Room, syncs them against an online list, and
 * serves sorted in-memory views for display. loadOnlineDataIfNeeded starts the HTTP compare in
 * doodleComparator. Its toRoomEntities flattens the online categories into materials and passes
 * the categories to doodleCategoryComparator. applyChanges writes the diff through the DAO and
 * calls refreshIfNeeded, which reloads both tables, rebuilds the four cache fields, posts
 * dataChangeEvent and notifies materialQueryHelper. Two volatile flags gate this work:
 * needLoadOnLineData limits online fetches and needRefresh limits rebuilds. The read methods only
 * read the cache, so they return empty lists or null until the first rebuild.
 */
package com.elrovio.studio.doodle

import app.material.dao.DoodleCategoryDao2
import app.material.dao.DoodleMaterialDao2
import app.network.ApiResponse
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.material.MaterialSyncQueues
import com.elrovio.material.download.event.DownloadEventHolder
import com.elrovio.material.download.event.DownloadTaskBuilder
import com.elrovio.material.download.task.AppendDownloadTask
import com.elrovio.repository.ControlPoint
import com.elrovio.repository.HasPurchaseMaterialComparator
import com.elrovio.repository.MaterialQueryHelper
import com.elrovio.repository.MaterialRepository
import com.elrovio.repository.OnlineLocalMaterialCompator
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.DisplayMode
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.TaskExecutor
import com.elrovio.util.ViewUtils
import com.renvozo.library.optimus.apm.network.NetworkUtils
import com.renvozo.library.util.Debug.Debug
import com.renvozo.room.database.DBHelper
import com.renvozo.template.bean.Doodle
import com.elrovio.beautyplus.R
import app.util.AppContextHolder
import app.prefs.AppSettings

object NewDoodleRepository : MaterialRepository(1, "DoodleRepository") {
    /**
     * Used as the sync key for the material comparator, and with a "_category" suffix for the
     * category comparator.
     */
    const val materialType = "beautyplus_brush_tag"

    /**
     * Ends with "/" so download can append the id and ".zip". It is separate from
     * DoodleConfig.INSTANCE.localSDRootPath, which buildDownloadPath uses.
     */
    private val localSDRootPath = AppStoragePaths.getAppSubDir(
        AppContextHolder.getContext(),
        "doodle_material"
    ) + "/"

    /**
     * Both DAOs are resolved on first use, not when the object is initialised.
     */
    private val doodleDao: DoodleMaterialDao2 by lazy { DBHelper.INSTANCE.getDataBase().doodleMaterialDao }
    private val doodleCategoryDao: DoodleCategoryDao2 by lazy { DBHelper.INSTANCE.getDataBase().doodleCategoryDao2 }

    /**
     * Starts true and is cleared before the HTTP compare starts. Only onRequestFailed sets it
     * again, so after a request that does not fail, later calls make no new request.
     */
    @Volatile
    private var needLoadOnLineData = true

    /**
     * Starts true so the first refreshIfNeeded builds the cache. reloadDoodles and any non-empty
     * diff in applyChanges set it again.
     */
    @Volatile
    private var needRefresh = true

    private val materialQueryHelper = MaterialQueryHelper()

    val dataChangeEvent = NoStickLiveData<Boolean>()

    val downloadObserver =
        DownloadEventHolder<DoodleMaterial>()

    /**
     * Compares the online category list with the material table and writes the difference back
     * through applyChanges.
     */
    private val doodleComparator by lazy {
        object : OnlineLocalMaterialCompator<ApiResponse<List<DoodleCategory2>>, DoodleCategory2, DoodleMaterial>(materialType) {
            override fun getRoomData(): List<DoodleMaterial> {
                return doodleDao.getAllEntries()
            }

            /**
             * Example: online [A with 3 materials, B with 2] gives A.categorySort=0 and
             * B.categorySort=1. Sorts run 0..2 and 0..1 within each category, each material takes
             * its parent's categoryId, and 5 materials are returned. A null doodleMaterials list
             * adds nothing.
             */
            override fun toRoomEntities(onlineData: List<DoodleCategory2>): List<DoodleMaterial> {
                val doodleInfoList = ArrayList<DoodleMaterial>()
                for ((index, item) in onlineData.withIndex()) {
                    item.categorySort = index

                    item.doodleMaterials?.forEachIndexed { index, doodle ->
                        doodle.sort = index
                        doodle.categoryId = item.categoryId
                    }

                    item.doodleMaterials?.let { doodleInfoList.addAll(it) }
                }

                // The category table syncs here, as a side step of the material compare, after
                // categorySort has been stamped.
                doodleCategoryComparator.syncOnlineData(onlineData)

                val installVersionCode =
                    AppSettings.getInstallVersionCode(AppContextHolder.getContext())
                // The legacy favourite copy runs only for installs below that version code. The
                // flag is cleared before copying, so the copy is attempted once.
                if (installVersionCode < 74040) {
                    if (DoodleConfig.INSTANCE.isNeedMove) {
                        DoodleConfig.INSTANCE.isNeedMove = false
                        syncCollectState(doodleInfoList)
                    }
                }
                return doodleInfoList
            }

            override fun applyChanges(
                addedData: List<DoodleMaterial>?,
                updateData: List<DoodleMaterial>?,
                deletedData: List<DoodleMaterial>?
            ) {
                // All rows added in one diff share the same localInsertTime, and the store flag is
                // raised only when at least one row was added.
                if (addedData?.isNotEmpty() == true) {
                    val insertTime = System.currentTimeMillis()
                    addedData.forEach {
                        it.localInsertTime = insertTime
                    }
                    doodleDao.insertDoodleMaterials(addedData.toTypedArray())
                    DoodleConfig.INSTANCE.isShowDoodleStore=true
                }
                updateData?.let {
                    doodleDao.updateDoodleMaterials(it.toTypedArray())
                }
                deletedData?.let {
                    doodleDao.deleteDoodleMaterials(it.toTypedArray())
                }
                // A non-empty diff raises needRefresh first, so the cache is rebuilt now with the
                // changes written just above; an all-empty or all-null diff leaves the flag as it
                // was.
                needRefresh=needRefresh || !(addedData.isNullOrEmpty() && updateData.isNullOrEmpty() && deletedData.isNullOrEmpty())
                refreshIfNeeded()
            }

            /**
             * Resetting the flag lets the next loadOnlineDataIfNeeded try again.
             */
            override fun onRequestFailed(data: Throwable?) {
                super.onRequestFailed(data)
                needLoadOnLineData = true
            }
        }
    }

    private val doodleCategoryComparator by lazy {
        object : HasPurchaseMaterialComparator(materialType + "_category") {
            override fun loadLocalData(): List<DoodleCategory2> {
                return doodleCategoryDao.getAllCategories()
            }

            /**
             * Any change, true or false, leads to loadOnlineDataIfNeeded, which does nothing once
             * needLoadOnLineData is false.
             */
            override fun onDataChange(t: Boolean) {
                loadOnlineDataIfNeeded()
            }
        }
    }

    /*mAllCategories排完序的分类*/
    private var mDoodleMap = HashMap<String, DoodleMaterial>()
    /**
     * rebuildCache reassigns these together at its end, so readers see the old collections until
     * the swap.
     */
    private var mDoodleCategoryMap = HashMap<String, DoodleCategory2>()
    private var mAllCategories = ArrayList<DoodleCategory2>()
    private var mAllDoodleSortList = ArrayList<DoodleMaterial>()

    /**
     * 构建缓存数据
     * @param tempDoodles 临时涂鸦列表
     * @param tempCategories 临时分类列表
     */
    private fun rebuildCache(tempDoodles: MutableList<DoodleMaterial>, tempCategories: MutableList<DoodleCategory2>) {
        // 1. 准备临时数据，分类排序
        val tempAllDoodleSortList = ArrayList<DoodleMaterial>()
        // Sorts in place, so mAllCategories and every loop below follow this order.
        sortCategories(tempCategories)
        val tempDoodleMap = hashMapOf<String, DoodleMaterial>()

        // 2. 构建涂鸦ID映射
        tempDoodles.forEach { doodle ->
            tempDoodleMap[doodle.id] = doodle
        }
        
         // Keyed by id; when ids repeat, the last entry wins.
         val tempDoodleCategoryMap = hashMapOf<String, DoodleCategory2>()
        tempCategories.forEach { category ->
            tempDoodleCategoryMap[category.categoryId] = category
        }

        // 3. 为每个分类分配对应的涂鸦
        tempCategories.forEach { category ->
            if (category.categoryId == "-1" || // 忽略收藏分类
                category.categoryId == "-2") // 忽略热门分类
                // Favourite and hot lists are not built here; buildDisplayCategories fills them on
                // each call.
                return@forEach

            // 筛选出属于当前分类的涂鸦
            val categoryList = tempDoodles.filter { doodle ->
                when {
                    // A material always joins its own category. It may also join -7 when
                    // needShowNew, -6 when isHot, and -5 when paidType is non-zero, so one
                    // material can sit in several lists.
                    doodle.categoryId == category.categoryId -> true
                    category.categoryId == "-7" && doodle.needShowNew() -> true
                    category.categoryId == "-6" && doodle.isHot -> true
                    doodle.paidType != 0 && category.categoryId == "-5" -> true
                    else -> false
                }
            } as MutableList<DoodleMaterial>

            // 根据分类类型应用不同的排序规则
            when (category.categoryId) {
                "-6" -> sortHotDoodles(categoryList)
                "-5" -> sortShopDoodles(categoryList)
                else -> sortDoodles(categoryList)
            }

            // Sets the list on the category object itself, the same instance held in
            // tempDoodleCategoryMap.
            category.doodleMaterials = categoryList
            try {
                // Only "BP_cat_" categories feed the flat list. Each material has a single
                // categoryId, so it appears in it at most once.
                if (category.categoryId.startsWith("BP_cat_")) {
                    tempAllDoodleSortList.addAll(categoryList)
                }
            } catch (e: Exception) {
                Debug.q(e)
            }
        }

        // 4. 处理 All 分类
        tempCategories.firstOrNull {
            it.categoryId == "-8"
        }?.let {
            // The -8 category gets a sorted copy of the flat list, ordered with the help of the
            // category map.
            val sortedDoodleList = sortDoodlesByCategory(tempAllDoodleSortList, tempDoodleCategoryMap)
            it.doodleMaterials = sortedDoodleList
        }



        mAllCategories=ArrayList<DoodleCategory2>().apply { addAll(tempCategories) }
        mAllDoodleSortList=tempAllDoodleSortList
        mDoodleMap=tempDoodleMap
        mDoodleCategoryMap=tempDoodleCategoryMap
    }

    /**
     * Overwrites the stored name for four ids with string resources; every other category keeps
     * its stored name.
     */
    private fun localizeCategoryName(category: DoodleCategory2) {
        when (category.categoryId) {
            "-8" -> {
                category.categoryName = ViewUtils.getResString(R.string.t_all)
            }
            "-5" -> {
                category.categoryName = ResourceUtils.getString(R.string.filter_shop_premium)
            }
            "-2" -> {
                category.categoryName = ResourceUtils.getString(R.string.filter_recommend)
            }
            "-1" -> {
                category.categoryName = ResourceUtils.getString(R.string.favorites)
            }
        }
    }

    /**
     * endedAt 0 means no end. endedAt = now - 1 is dropped and endedAt = now + 1 is kept.
     */
    private fun loadDoodleCategories(): MutableList<DoodleCategory2> {
        val currentTime = System.currentTimeMillis()

        return doodleCategoryDao.getAllCategories()
            .map {
                localizeCategoryName(it)
                it
            }
            .filter { it.endedAt == 0L || it.endedAt > currentTime } as MutableList<DoodleCategory2>
    }

    /**
     * Same expiry rule as loadDoodleCategories, applied to materials.
     */
    private fun loadDoodleMaterials(): MutableList<DoodleMaterial> {
         val currentTime = System.currentTimeMillis()
        return doodleDao.getAllEntries()
            .filter { it.endedAt == 0L || it.endedAt > currentTime } as MutableList<DoodleMaterial>
    }

    /**
     * The cache is swapped before the event is posted and before notifyDataReady, so observers
     * woken by either one read the new data.
     */
    internal fun refreshIfNeeded() {
        if (!needRefresh) {
            return
        }
        needRefresh = false
        val tempDoodles = loadDoodleMaterials()
        val tempCategories = loadDoodleCategories()

        rebuildCache(tempDoodles, tempCategories)
        refreshMaterials()
        dataChangeEvent.postValue(true)
        materialQueryHelper.notifyDataReady()
    }

    internal fun loadOnlineDataIfNeeded() {
        // When offline the flag stays true, so a later call can still start the request.
        if (needLoadOnLineData && NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
            needLoadOnLineData = false
            doodleComparator.executeHttpCompare()
        }
    }

    /*将已分类的涂鸦按照新分类顺序排序*/
    private fun sortDoodlesByCategory(
        list: java.util.ArrayList<DoodleMaterial>,
        tempDoodleCategoryList: HashMap<String, DoodleCategory2>,
    ): java.util.ArrayList<DoodleMaterial> {
        // Sorts a copy, so tempAllDoodleSortList (later mAllDoodleSortList) keeps its per-category
        // order.
        return java.util.ArrayList(list).apply {
            sortWith(DoodleMapComparator(tempDoodleCategoryList))
        }
    }

    private fun sortCategories(categoryList: MutableList<DoodleCategory2>) {
        categoryList.sortWith(CategorySortComparator())
    }

    private fun sortDoodles(doodleList: MutableList<DoodleMaterial>) {
        doodleList.sortWith(DoodleSortComparator())
    }

    private fun sortHotDoodles(doodleList: MutableList<DoodleMaterial>) {
        doodleList.sortWith(HotDoodleComparator)
    }

    private fun sortShopDoodles(doodleList: MutableList<DoodleMaterial>) {
        doodleList.sortWith(ShopDoodleComparator)
    }

    /*过滤热门涂鸦，刷选出需要展示的涂鸦*/
    private fun filterHotDoodles(allDoodleList: List<DoodleMaterial>): List<DoodleMaterial> {
        // Keeps only isHot materials with needShow 0 and returns a new sorted list; the input is
        // not changed.
        val hotDoodleList = java.util.ArrayList<DoodleMaterial>()
        allDoodleList.forEach { doodle ->
            if (doodle.isHot && doodle.needShow == 0) {
                hotDoodleList.add(doodle)
            }
        }
        sortHotDoodles(hotDoodleList)
        return hotDoodleList
    }

    // 从旧版涂鸦数据同步收藏状态
    private fun syncCollectState(doodleList: List<DoodleMaterial>) {
        // Matches old doodleId against the new oldId and copies only favourited rows (collectState
        // 1). When several old rows match, the last one wins. It changes the materials before they
        // reach the diff.
        val oldDoodleList: Iterable<Doodle> = DBHelper.INSTANCE.getDataBase().getDoodleDao().getAll()
        doodleList.forEach { newDoodle ->
            oldDoodleList.forEach { oldDoodle ->
                if (oldDoodle.collectState == 1 && oldDoodle.doodleId == newDoodle.oldId) {
                    newDoodle.collectState = oldDoodle.collectState
                    newDoodle.collectTime = oldDoodle.collectTime
                }
            }
        }
    }

    fun logDoodleEvent(event: String, doodle: DoodleMaterial) {
        // categoryId goes through a string template, so a null is sent as the text "null".
        val map = HashMap<String, String>(8)
        map["bru_material_tag"] = "${doodle.categoryId}"
        map["涂鸦笔素材ID"] = doodle.id
        StatisticsAgent.sendEvent(event, map)
    }

    /**
     * 触发数据更新
     */
    fun refreshMaterials() {
        // Enqueues DoodleRefreshCallback on materialQueryHelper.
        materialQueryHelper.enqueue(DoodleRefreshCallback)
    }

    fun cancelDownload(material: DoodleMaterial) {
        // Downloads are tracked in the queue by url, so cancelling also goes by url.
        MaterialSyncQueues.INSTANCE.syncDoodleDecorateQueue.cancel(material.url)
    }

    fun download(material: DoodleMaterial, isHighPriority: Boolean = false) {
        // Returns early when the queue already holds this url. Otherwise, for id "abc", the zip
        // goes to localSDRootPath + "abc.zip".
        if (isDownloaded(material)) {
            return
        }
        logDoodleEvent("beau_doodle_download_req", material)
        val path = localSDRootPath + material.id + ".zip"
        DownloadTaskBuilder.DownloadBuilder()
            .setHighPriority(isHighPriority)
            .addFileTask(
                AppendDownloadTask(
                    material.url, path,
                    true, buildDownloadPath(material)
                ), MaterialSyncQueues.INSTANCE.syncDoodleDecorateQueue
            )
            .setProgressDialog(false)
            .start(DownloadCallback(material))
    }

    fun isDownloaded(material: DoodleMaterial): Boolean {
        // Returns only whether the sync queue contains the material url.
        return MaterialSyncQueues.INSTANCE.syncDoodleDecorateQueue.contains(material.url)
    }

    /**
     * 设置需要重新获取数据，下次需要数据时重新获取
     */
    fun reloadDoodles() {
        // Only marks the cache stale; the rebuild waits for the next refreshIfNeeded. The online
        // call runs only if no request has started yet or the last one failed.
        needRefresh = true
        loadOnlineDataIfNeeded()
    }

    fun buildDisplayCategories(): List<DoodleCategory2> {
        // The result is favourites first (if that category exists, even when empty), then hot
        // (only when non-empty), then the BP categories with visible materials, in mAllCategories
        // order. It rewrites doodleMaterials on the cached category objects.
        val result = ArrayList<DoodleCategory2>()
        val favoriteCategory = mDoodleCategoryMap["-1"]

        // 处理最喜欢分类
        val favoriteDoodleList = ArrayList<DoodleMaterial>()
        // Favourites are gathered from every cached material, not only the BP list.
        mDoodleMap.values.forEach { doodle ->
            if (doodle.needShow == 0 && doodle.collectState == 1) {
                favoriteDoodleList.add(doodle)
            }
        }

        favoriteDoodleList.sortWith(DoodleCollectComparator)
        favoriteCategory?.doodleMaterials = favoriteDoodleList

        // 处理热门分类
        val hotCategory = mDoodleCategoryMap["-2"]
        hotCategory?.doodleMaterials = filterHotDoodles(mAllDoodleSortList)

        // 处理动态分类
        val sortedCategories = mAllCategories
        val doodleList = mAllDoodleSortList

        val dynamicCategories = sortedCategories
            .filter {
                it.categoryId.startsWith("BP_cat") //用category_id来判断
            }

        dynamicCategories.forEach {
            // A material is shown when needShow is 0 and it is either listed for display or has
            // downloadState 1.
            val doodleListTemp = doodleList
                .filter { doodle ->
                    doodle.categoryId == it.categoryId && doodle.needShow == 0 &&
                            (doodle.listDisplay == DisplayMode.listDisplayShown || doodle.downloadState == 1)
                }
            if (doodleListTemp.isNotEmpty()) {
                it.doodleMaterials = doodleListTemp.toList()
                result.add(it)
            }
        }

        if (hotCategory?.doodleMaterials.isNullOrEmpty().not()) {
            result.add(0, hotCategory!!)
        }
        // Inserted at 0 after hot, so favourites end up ahead of hot.
        favoriteCategory?.let { result.add(0, it) }

        return result
    }
    fun findDoodle(doodleId: String?): DoodleMaterial? {
        // A null id, or an id not in the cache, returns null.
        return doodleId?.let { mDoodleMap[it] }
    }
    fun findCategory(categoryId: String?): DoodleCategory2? {
        return categoryId?.let { mDoodleCategoryMap[categoryId] }
    }


    /*获取展示的分类列表（All、Hot、Premium、BP分类）*/
    fun getVisibleCategories(): List<DoodleCategory2> {
        // -6, -8 and -5 are kept whenever present. BP categories are kept only if rebuildCache
        // gave them materials, and mAllCategories order is kept.
        val categoryList = ArrayList<DoodleCategory2>()
        mAllCategories.forEach {
            val needAddCategory = (it.categoryId == "-6"
                    || it.categoryId == "-8"
                    || it.categoryId == "-5"
                    || (it.categoryId.startsWith("BP_cat")
                    && ViewUtils.getOrDefault(it.doodleMaterials?.size, 0) > 0))
            if (needAddCategory) {
                categoryList.add(it)
            }
        }
        return categoryList
    }

    fun buildDownloadPath(doodleMaterial: DoodleMaterial): String {
        // Internal materials get the relative "studio/doodle/<id>"; others get the DoodleConfig
        // root plus the id.
        return if (doodleMaterial.isInternal) {
            "studio/doodle/" + doodleMaterial.id
        } else {
            DoodleConfig.INSTANCE.localSDRootPath + doodleMaterial.id
        }
    }

    fun hasPendingBpCategory(): Boolean {
        // Checks only mAllDoodleSortList, which holds materials from "BP_cat_" categories; true if
        // any has internalState other than 1.
        return mAllDoodleSortList.filter {
            it.categoryId?.startsWith("BP_cat") == true && it.internalState != 1
        }.size > 0
    }

    fun loadDoodleData() {
        // Runs LoadDoodleDataTask on the fixed executor under the name "LoadDoodleData".
        TaskExecutor.executeFixedNamed("LoadDoodleData", LoadDoodleDataTask)
    }

    override fun onInitTiming(timing: Int) {
        // Only timing values 4 and 5 start a load; all others are ignored.
        if (timing == 4 || timing == 5){
            loadDoodleData()
        }
    }

    fun updateDoodleDb(doodle: DoodleMaterial) {
        // The database update runs on the fixed executor, not on the caller's thread.
        TaskExecutor.executeFixed(UpdateDoodleTask(doodle,"UPDATE-DOODLE-DB"))
    }

    override fun addControlPoints(controlList: MutableList<ControlPoint>) {
        // Registers a single DoodleControlPoint.
        controlList.add(DoodleControlPoint(1))
    }
}
