/*
 * Keeps an in-memory view of billing orders in two copy-on-write lists: every known order, and the
 * orders whose subscriptions are still usable, along with an optional backup set of restored
 * subscription orders. refresh reloads both lists from UserOrderCache, reconciles the backup,
 * picks the subscription with the latest expiry, then dispatches a copy of the usable list to
 * listeners on the main thread. Billing flows change the lists through setPurchases, addPurchase,
 * removePurchases and addRestorePurchases. dataChanged repeats the recompute-and-notify step and
 * posts an OnPurchaseUpdateTask to the main-thread runner, while saveOrder writes allPurchases and
 * the backup as one UserOrderInfo.
 */
package app.billing.purchase;

import android.text.TextUtils;

import com.renvozo.global.billing.purchase.data.MTGPurchase;
import com.renvozo.global.billing.purchase.data.RestorePurchase;
import com.renvozo.global.billing.purchase.data.SubsPurchase;
import com.renvozo.global.billing.purchase.data.UserOrderCache;
import com.renvozo.global.billing.purchase.data.UserOrderInfo;

import billing.BillingLog;
import billing.MainThreadRunner;
import app.billing.listener.PurchaseNotifier;
import app.billing.listener.PurchasesUpdatedListener;
import app.util.MainThreadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves both as the repository that the billing flows write into and as the notifier that hands
 * listeners copies of validPurchases.
 */
public class PurchaseCache2 extends PurchaseNotifier implements PurchaseRepository, PurchaseCache {

    private static final String TAG = PurchaseCache2.class.getSimpleName();

    /*已经过滤过已经过期的订阅订单列表*/
    private CopyOnWriteArrayList<MTGPurchase> validPurchases;

    // 所有订单列表
    private CopyOnWriteArrayList<MTGPurchase> allPurchases;
    /**
     * Backup holder of restored subscription orders, with its own expiry and last-verify time; it
     * is null when no backup is held, and callers dereference it only after hasRestorePurchases
     * returns true.
     */
    private RestorePurchase restorePurchase;
    /**
     * The entry in validPurchases with the largest expire time, recomputed by
     * updateRecentSubsPurchase; it is null when validPurchases holds no SubsPurchase.
     */
    private SubsPurchase recentSubsPurchase;

    public PurchaseCache2() {
        validPurchases = new CopyOnWriteArrayList<>();
        allPurchases = new CopyOnWriteArrayList<>();
    }

    /**
     * 替换 productId 相同的订单
     *
     * @param list 原始队列
     * @param changePurchase 需要替换队列中的原始订单
     */
    private void replacePurchase(CopyOnWriteArrayList<MTGPurchase> list, MTGPurchase changePurchase) {
        // Removing while iterating works because a CopyOnWriteArrayList iterator reads a snapshot;
        // only the first match is removed, so a list holding two entries for one productId keeps
        // the second.
        for (MTGPurchase old : list) {
            if (old.getProductId().equals(changePurchase.getProductId())) {
                // productId 相同即视为同一笔订单, 使用最新的订单替代原有订单
                list.remove(old);
                break;
            }
        }

        // The order is appended whether or not a match was found, so the replacement moves to the
        // end; for example [A1, B] given A2 becomes [B, A2].
        list.add(changePurchase);
    }

    /**
     * 删除指定的订单信息
     *
     * @param list 存放订单信息的集合
     * @param mtgPurchase 需要操作的订单信息
     * @return true 存在且成功删除该订单信息
     */
    private boolean removePurchase(CopyOnWriteArrayList<MTGPurchase> list, MTGPurchase mtgPurchase) {
        for (int i = 0; i < list.size(); i++) {
            MTGPurchase temp = list.get(i);
            // Matching is by orderId, not by productId or object equality; TextUtils.equals treats
            // two null ids as equal, so an order without an orderId removes the first entry that
            // also lacks one.
            if (TextUtils.equals(mtgPurchase.getOrderId(), temp.getOrderId())) {
                BillingLog.info(TAG, "删除掉的订单:" + temp.getProductId());
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * 判断{@link #validPurchases} 队列中是否含有该订单
     *
     * @param mtgPurchase 待判断订单
     */
    private boolean containsPurchase(MTGPurchase mtgPurchase) {
        // The result relies on MTGPurchase.equals, so whether a second instance of the same order
        // counts as present depends on that class.
        return validPurchases.contains(mtgPurchase);
    }

    /**
     * 判断该订阅订单是否过期
     *
     * @param purchase 判断订单
     * @return true 过期
     */
    private boolean removeIfExpired(MTGPurchase purchase) {
        // Despite the name this removes nothing itself; it only reports expiry and marks the
        // purchases as changed.
        if (purchase instanceof SubsPurchase && ((SubsPurchase) purchase).isExpired()) {
            BillingLog.warn(TAG, "SubsPurchase isExpired");
            beginDispatch();
            return true;
        }
        return false;
    }

    /**
     * {@link #restorePurchase}是否存在
     */
    private boolean hasRestorePurchases() {
        // Returns false when the backup is null, its list is null, or the list is empty.
        boolean isRestorePurchasesExist =
                restorePurchase != null && restorePurchase.getRestorePurchases() != null &&
                        restorePurchase.getRestorePurchases().size() > 0;
        BillingLog.debug(TAG, "isRestorePurchasesExist = " + isRestorePurchasesExist);
        return isRestorePurchasesExist;
    }

    /**
     * 加载订单信息，同时进行验证，如果需要的话
     */
    private void loadAndRefresh() {
        // The order of these steps matters: the cache read rebuilds validPurchases first, the
        // restore sync may then merge backed-up subscriptions into it, and only then are the
        // latest subscription and the listener copy taken from the final list.
        loadOrderInfo();
        syncRestorePurchases();
        updateRecentSubsPurchase();
        notifyPurchasesChanged();
        // beginDispatch is called by removeIfExpired and fillRestorePurchase for expired
        // subscriptions and by notifyPurchasesChanged, so whether a write-back is queued depends
        // on which of these has run by this point.
        if (isDispatching()) {
            writeOrderToCache();
        }
    }

    /**
     * 订单信息存入缓存
     */
    private void saveOrderInfo() {
        // Only allPurchases, expired subscriptions included, and the backup are stored;
        // validPurchases is not stored and is rebuilt by loadOrderInfo.
        UserOrderCache.writeOrderInfo(new UserOrderInfo(allPurchases, restorePurchase));
    }

    /**
     * 在主线程中通知订单变更
     */
    private void notifyPurchasesChanged() {
        // The list is copied inside the runnable, so listeners see validPurchases as it is when
        // the task runs, not as it was when it was queued.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                beginDispatch();

                // 传递副本给监听者
                ArrayList<MTGPurchase> purchases = new ArrayList<MTGPurchase>(validPurchases);
                BillingLog.debug(TAG, "currentThread = " + Thread.currentThread().getName());
                dispatchPurchases(purchases);
            }
        });
    }

    /**
     * 读取当前的订单信息
     */
    private void loadOrderInfo() {
        UserOrderInfo userOrderInfo = UserOrderCache.readOrderInfo();
        // When the cache returns nothing or no purchase list, both lists and restorePurchase keep
        // their current contents.
        if (userOrderInfo != null && userOrderInfo.getmMTGPurchases() != null) {
            List<MTGPurchase> mtgPurchases = userOrderInfo.getmMTGPurchases();
            allPurchases.clear();
            validPurchases.clear();

            // 所有订单都保留在 allPurchases 中, 未过期的才加入 validPurchases
            for (MTGPurchase mtgPurchase : mtgPurchases) {
                allPurchases.add(mtgPurchase);

                if (!removeIfExpired(mtgPurchase)) {
                    // replacePurchase keeps one entry per productId, so when the cache holds two
                    // orders for one product the later one in cache order wins in validPurchases,
                    // while allPurchases keeps both.
                    replacePurchase(validPurchases, mtgPurchase);
                }
            }

            // This may set the backup to null, which makes the restore sync that follows do
            // nothing.
            restorePurchase = userOrderInfo.getmRestorePurchase();
        }
    }

    /**
     * 移除过期的订阅订单信息
     */
    private void removeExpiredRestorePurchases() {
        BillingLog.info(TAG, "removeExpiredRestorePurchase");
        Iterator<MTGPurchase> iterator = restorePurchase.getRestorePurchases().iterator();
        while (iterator.hasNext()) {
            // This local variable shadows the field of the same name inside the loop.
            MTGPurchase restorePurchase = iterator.next();
            if (restorePurchase instanceof SubsPurchase && ((SubsPurchase) restorePurchase).isExpired()) {
                BillingLog.info(TAG, "SubsPurchase removed= " + restorePurchase.getProductId());
                iterator.remove();
            }
        }
    }

    /**
     * 更新到期时间最晚的订阅订单信息
     */
    private void updateRecentSubsPurchase() {
        BillingLog.info(TAG, "updateRecentSubsPurchase");
        // The field is reset first so that a list with no subscriptions leaves it null instead of
        // holding a stale value.
        recentSubsPurchase = null;
        for (MTGPurchase mtgPurchase : validPurchases) {
            if (mtgPurchase instanceof SubsPurchase) {
                // Strictly greater keeps the earlier entry on ties; for example, expiries 100,
                // 300, 300 pick the first 300 entry.
                if (recentSubsPurchase == null || ((SubsPurchase) mtgPurchase).getExpireTimeMs() > recentSubsPurchase.getExpireTimeMs()) {
                    recentSubsPurchase = (SubsPurchase) mtgPurchase;
                    BillingLog.info(TAG, "RecentSubsPurchase = " + recentSubsPurchase);
                }
            }
        }
    }

    /**
     * 设置备份订阅订单队列
     *
     * @param purchases 需要更新的备份订阅订单队列
     */
    private void setRestorePurchases(List<MTGPurchase> purchases) {

        // A non-empty list replaces the backup, stamps the verify time, merges unexpired entries
        // into validPurchases and notifies through dataChanged. A null or empty list drops the
        // backup and queues a write-back without notifying listeners.
        if (purchases != null && purchases.size() > 0) {
            if (restorePurchase == null) {
                restorePurchase = new RestorePurchase();
            }

            restorePurchase.setRestorePurchases(purchases);
            restorePurchase.setLastVerifyTimeStamp(System.currentTimeMillis());
            fillRestorePurchase();

            dataChanged();
        } else {
            restorePurchase = null;
            writeOrderToCache();
        }
    }

    /**
     * 维护订阅订单队列
     */
    private void syncRestorePurchases() {
        // Nothing is done when no backup is held.
        if (hasRestorePurchases()) {
            if (restorePurchase.isExpired()) {
                /*备份已过期, 重新验证, 不传回调*/
                PurchaseVerifier.verifyRestorePurchase(restorePurchase.getRestorePurchases(), null);
            } else {
                /*备份未过期, 删除其中已过期的订阅订单*/
                removeExpiredRestorePurchases();
                /*检查一下是否要将备份订阅订单队列里面的订单替换掉原来的请求时加载下来的订阅订单信息*/
                fillRestorePurchase();
            }
        }
    }

    /**
     * 提交任务, 把订单写入缓存
     */
    private void writeOrderToCache() {
        BillingLog.info(TAG, "writeOrderToCache");
        // The write runs later on the main-thread runner, not inside this call.
        MainThreadRunner.getInstance().post(new OnPurchaseUpdateTask(this));
    }

    /*************************** client interface ********************************/

    @Override
    public void refresh() {
        loadAndRefresh();
    }

    /**
     * Calls the cache write directly on the caller's thread, unlike writeOrderToCache, which posts
     * a task.
     */
    public void saveOrder() {
        saveOrderInfo();
    }

    @Override
    public void requestOrderInfo() {
        // Returns at once; the work is done by an OnDisconnectTask posted to the main-thread
        // runner with this cache.
        MainThreadRunner.getInstance().post(new OnDisconnectTask(this));
    }

    @Override
    public List<MTGPurchase> getAllPurchases() {
        // Callers get a separate ArrayList, so changing it does not touch the cache's list.
        return new ArrayList<>(allPurchases);
    }

    @Override
    public List<MTGPurchase> getValidPurchaseList() {
        return new ArrayList<>(validPurchases);
    }

    @Override
    public void clear() {
        BillingLog.info(TAG, "clear");
        // Only validPurchases is emptied; allPurchases, the backup and recentSubsPurchase stay as
        // they are, and no listener is notified.
        if (validPurchases.size() > 0) {
            validPurchases.clear();
        }
    }

    /**
     * 把订单合并到 allPurchases, 替换 productId 相同的旧订单
     *
     * @param purchases 请求回来的备份订阅订单信息
     */
    @Override
    public void addRestorePurchases(List<MTGPurchase> purchases) {
        // Null or empty input does nothing.
        if (purchases != null && purchases.size() > 0) {

            if (allPurchases.size() > 0) {
                for (MTGPurchase collection : purchases) {
                    // 倒序遍历, 删除时不影响后续下标
                    for (int i = allPurchases.size() - 1; i >= 0; i--) {
                        // Every existing entry whose productId appears in the input is removed,
                        // then the input is appended in its order; for example, all [A1, B, A2]
                        // plus [A3] becomes [B, A3]. validPurchases is not touched and no one is
                        // notified.
                        if (allPurchases.get(i).getProductId().equals(collection.getProductId())) {
                            allPurchases.remove(i);
                        }
                    }
                }
            }

            allPurchases.addAll(purchases);
        }
    }

    @Override
    public void dataChanged() {
        BillingLog.info(TAG, "dataChangedEvent");
        // Used after bulk changes: recompute the latest subscription, notify listeners, then queue
        // a write-back.
        updateRecentSubsPurchase();
        notifyPurchasesChanged();
        writeOrderToCache();
    }

    @Override
    public boolean addPurchase(MTGPurchase purchase) {
        BillingLog.info(TAG, "addPurchase");

        // The order is rejected when null or when validPurchases already contains an equal object;
        // otherwise it replaces any entry with the same productId in both lists, with no
        // notification or write-back here.
        if (purchase != null && !containsPurchase(purchase)) {
            replacePurchase(validPurchases, purchase);
            replacePurchase(allPurchases, purchase);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean deletePurchase(MTGPurchase purchase) {
        BillingLog.info(TAG, "deletePurchase");
        if (purchase == null) {
            return false;
        }

        // The result for allPurchases is ignored; the return value tells only whether
        // validPurchases held an entry with the same orderId.
        removePurchase(allPurchases, purchase);
        return removePurchase(validPurchases, purchase);
    }

    @Override
    public boolean removePurchases(List<MTGPurchase> purchases) {
        // 备份订单不参与移除
        if (hasRestorePurchases()) {
            // This changes the caller's list in place, and removeAll matches by
            // MTGPurchase.equals.
            purchases.removeAll(restorePurchase.getRestorePurchases());
        }
        // Only validPurchases shrinks, and listeners are notified only if something was removed;
        // for example, input [A, R] with R in the backup removes just A.
        if (purchases.size() > 0 && validPurchases.removeAll(purchases)) {
            dataChanged();
            return true;
        }
        return false;
    }

    /**
     * @param purchases 本次请求得到的订单信息
     * @param fromRestore true 说明订单信息是备份订单信息
     */
    @Override
    public void setPurchases(List<MTGPurchase> purchases, boolean fromRestore) {
        // Restore data always goes to setRestorePurchases, even when null or empty, in which case
        // the backup is cleared.
        if (fromRestore) {
            /*说明是备份来的订阅订单信息*/
            setRestorePurchases(purchases);
            return;
        }

        // Non-restore input replaces validPurchases wholesale; null or empty input is ignored, so
        // an empty query result leaves the list as it was, and allPurchases is not updated here.
        if (purchases != null && purchases.size() > 0) {
            validPurchases.clear();
            validPurchases.addAll(purchases);
            dataChanged();
        }
    }

    @Override
    public boolean isPurchaseExist(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            // Only validPurchases is searched, and subscription expiry is not rechecked here,
            // unlike in queryPurchase.
            for (MTGPurchase item : validPurchases) {
                if (item != null && TextUtils.equals(item.getProductId(), productId)) {
                    BillingLog.debug(TAG, "isExistPurchase ProductId = " + item.getProductId());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 匹配 orderId 或者 purchaseToken 寻找对应的订单，如果找到，则根据订单类型是否过期返回订单
     */
    @Override
    public MTGPurchase queryPurchase(String orderId, String purchaseToken) {
        // An empty orderId returns null even when a purchaseToken is given; otherwise an entry
        // matches on either id.
        if (!TextUtils.isEmpty(orderId)) {
            for (MTGPurchase item : validPurchases) {
                if (item != null && (TextUtils.equals(item.getOrderId(), orderId) || TextUtils.equals(item.getPurchaseToken(), purchaseToken))) {
                    BillingLog.debug(TAG, "queryPurchase ORDER_ID = " + item.getOrderId());
                    if (item instanceof SubsPurchase && ((SubsPurchase) item).isExpired()) {
                        // An expired subscription is skipped and the search continues, so a later
                        // matching entry can still be returned.
                        continue;
                    }
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void addListener(PurchasesUpdatedListener listener) {
        // These listener overrides only forward to PurchaseNotifier.
        super.addListener(listener);
    }

    /**
     * 用备份的订阅订单队列中的订单补充请求得到的订单信息，前提：
     * 1.备份的订阅订单队列不为空;
     * 2.备份未过期；
     */
    @Override
    public void fillRestorePurchase() {
        BillingLog.warn(TAG, "fillRestorePurchase");
        if (hasRestorePurchases() && !restorePurchase.isExpired()) {
            for (MTGPurchase purchase : restorePurchase.getRestorePurchases()) {
                if ((purchase instanceof SubsPurchase) && ((SubsPurchase) purchase).isExpired()) {
                    /*过期了，先不管*/
                    beginDispatch();
                    continue;
                }

                if (containsPurchase(purchase)) {
                    /*已存在于请求来的订单信息，跳过*/
                    continue;
                }

                BillingLog.warn(TAG, "fillRestorePurchase Success - "
                        + purchase.getProductId()
                        + " - " + purchase.getOrderId());
                // If containsPurchase found no equal object, a queried order with the same
                // productId is swapped out for this backup order.
                replacePurchase(validPurchases, purchase);
            }
        }
    }

    @Override
    public void removeListener(PurchasesUpdatedListener listener) {
        super.removeListener(listener);
    }

    @Override
    public SubsPurchase getRecentSubsPurchase() {
        // The value may be null and reflects the last run of updateRecentSubsPurchase, which
        // happens on refresh and dataChanged.
        return recentSubsPurchase;
    }

    @Override
    public void releaseRestorePurchase(List<MTGPurchase> mReleaseRequestParams) {
        BillingLog.info(TAG, "releaseRestorePurchase");
        // Entries are removed from the backup list by equals, and a write-back is queued only when
        // something was removed; listeners are not notified.
        if (hasRestorePurchases() && restorePurchase.getRestorePurchases().removeAll(mReleaseRequestParams)) {
            writeOrderToCache();
        }
    }


}
