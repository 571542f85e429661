/*
 * Searches the filter store's cached groups and filters with a case-insensitive key and publishes
 * either the matches or suggested names through LiveData events. search first collects groups and
 * accessible filters whose names contain the key. When nothing matches, it falls back to an
 * ordered-character match over the same names to build a list of related tags. Each search
 * schedules a delayed statistics event saying whether it found anything, replacing any still
 * pending, while logSearchKeyword reports a chosen material against the last searched key.
 */
package com.elrovio.store.filter.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.ViewUtils
import com.renvozo.template.bean.Filter
import com.renvozo.template.bean.FilterGroup
import java.util.HashMap
import java.util.Locale

class FilterSearchViewModel(application: Application) :
    AndroidViewModel(application), LifecycleObserver {
    /**
     * Both lists are read once when the view model is built, so filters added to the manager later
     * are not searched.
     */
    private val cacheGroup: List<FilterGroup> = NewBeautyFilterManager.getInstance().allGroups//滤镜分组
    private val cacheFilter: List<Filter> = NewBeautyFilterManager.getInstance().allFilters//所有滤镜
    /**
     * Holds the last key passed to search; logSearchKeyword sends nothing until a search has run.
     */
    private var searchKey: String? = null

    val showRelatedTagEvent = NoStickLiveData<List<String>>()
    val showSearchResultEvent = NoStickLiveData<SearchResult>()
    val loadingEvent = NoStickLiveData<Boolean>()

    var searchLog: Runnable? = null

    /**
     * Removes the previously scheduled task before posting a new one 500 ms later, so searches
     * typed within that window report only the last key.
     */
    private fun postSearchLog(hasResult: Boolean, word: String) {
        searchLog?.let {
            MainThreadUtils.removeFromMainThread(it)
        }
        /**日志记录*/
        val task = Runnable {
            val param = HashMap<String,String>(4)
            param["搜索内容"] = word
            param["搜索结果"] = if (hasResult) "有" else "无"
            StatisticsAgent.sendEvent("filter_store_search_req", param)
        }
        searchLog = task
        MainThreadUtils.postToMainThreadDelayed(task,500)
    }

    fun logSearchKeyword(materialId: String, categoryId: String) {
        val param = HashMap<String,String>(4)
        val keyword = searchKey ?: return
        param["搜索内容"] = keyword
        param["滤镜素材"] = materialId
        param["滤镜分类"] = categoryId
        StatisticsAgent.sendEvent("filter_store_search_key_word",param)
    }

    /**取消 记录日志*/
    fun cancelSearchLog() {
        MainThreadUtils.removeFromMainThread(searchLog)
    }

    /**搜索*/
    fun search(key: String) {
        loadingEvent.setValue(true)
        searchKey = key
        val lowerCaseKey = key.lowercase(Locale.getDefault())

        val relatedList = arrayListOf<String>()
        val searchResult = SearchResult()
        // Group names are matched as substrings of the lowercased key; an unnamed group never
        // matches.
        cacheGroup.filter {
            it.groupName?.lowercase(Locale.getDefault())?.contains(lowerCaseKey) ?: false
        }.forEach {
            searchResult.groups.add(it)
        }

        // Related group names are gathered only when no group matched directly.
        if (searchResult.groups.isNullOrEmpty()) {
            cacheGroup.forEach { filterGroup ->
                var ok = true
                var lastIndex = -1
                // Each key character must occur in the name after the previous one, e.g. key "bt"
                // on "Beauty" finds b at 0 and then t at 4, so it passes, while "tb" finds t at 4
                // and then b at 0, so it fails.
                lowerCaseKey.forEachIndexed { _, c ->
                    val i = ViewUtils.orDefault(filterGroup.groupName?.lowercase(Locale.getDefault())?.indexOf(c), -1)
                    if (i >= 0 && (lastIndex <= -1 || i > lastIndex)) {
                        lastIndex = i
                    } else {
                        ok = false
                    }
                }
                if (ok) {
                    filterGroup.groupName?.let {
                        relatedList.add(it)
                    }
                }
            }
        }

        cacheFilter.filter { filter ->
            var canSearch = false
            // Filters the manager reports as not accessible are excluded even when a name matches.
            if (NewBeautyFilterManager.getInstance().isFilterAccessible(filter)) {
                if (filter.filterOldName?.lowercase(Locale.getDefault())
                        ?.contains(lowerCaseKey) == true
                ) {
                    canSearch = true
                } else if (filter.filterNewName?.lowercase(Locale.getDefault())
                        ?.contains(lowerCaseKey) == true
                ) {
                    canSearch = true
                }
            }
            canSearch
        }.forEach {
            searchResult.filters.add(it)
        }

        // Filter suggestions are built only when neither groups nor filters matched, so this
        // branch decides between the related-tag event and the result event.
        if (searchResult.filters.isNullOrEmpty() && searchResult.groups.isNullOrEmpty()) {
            cacheFilter.forEach {
                var oldOK = true
                var newOK = true
                var oldLastIndex = -1
                var newLastIndex = -1
                lowerCaseKey.forEachIndexed { _, c ->
                    val oldIndex = ViewUtils.orDefault(it.filterOldName?.lowercase(Locale.getDefault())?.indexOf(c),-1)
                    val newIndex = ViewUtils.orDefault(it.filterNewName?.lowercase(Locale.getDefault())?.indexOf(c),-1)
                    if (oldIndex >= 0 && (oldLastIndex <= -1 || oldIndex > oldLastIndex)) {
                        oldLastIndex = oldIndex
                    } else {
                        oldOK = false
                    }

                    if (newIndex >= 0 && (newLastIndex <= -1 || newIndex > newLastIndex)) {
                        newLastIndex = newIndex
                    } else {
                        newOK = false
                    }
                }
                // When both names pass, only the old name is suggested.
                if (oldOK) {
                    it.filterOldName?.let { old ->
                        relatedList.add(old)
                    }
                } else if (newOK) {
                    it.filterNewName?.let { new ->
                        relatedList.add(new)
                    }
                }
            }
            searchKey?.let {
                postSearchLog(false,it)
            }
            // An empty suggestion list is published as null.
            showRelatedTagEvent.value = if (relatedList.isNullOrEmpty()) null else relatedList
        } else {
            searchKey?.let {
                postSearchLog(true,it)
            }
            showSearchResultEvent.value = searchResult
        }
        loadingEvent.value = false
    }
}
