/*
 * Describes a group of AR materials that serves both as a Room row in AR_MATERIAL_GROUP and as a
 * Gson-parsed server object; fields marked @Ignore, such as the ad platforms, the materials, the
 * group type and the resource ids, exist only in memory. Room builds rows through the
 * sixteen-argument constructor. Local groups come from the three-argument constructor, which moves
 * groupType off its -2 default, so isExtralGroup and getGroupName can tell the two kinds apart.
 * toIPArAdData turns the ad slot and platforms into a rewarded-video IPArAdData, and
 * getGroupAnalyPosition joins the group name with a position.
 */
package com.renvozo.template.bean;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.elrovio.camera.ardata.IPArAdData;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "AR_MATERIAL_GROUP")
public class ArMaterialGroup extends BaseBean {

    /**
     * Boxed Long so it can stay null until assigned, for example by strikeBox.
     */
    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = "_id")
    public Long id;
    @SerializedName("number")
    @ColumnInfo(name = "NUMBER")
    public int number = 0;
    @SerializedName("version_control")
    @ColumnInfo(name = "VERSION_CONTROL")
    public int versionControl = 0;
    @SerializedName("min_version")
    @ColumnInfo(name = "MIN_VERSION")
    public String minVersion;
    @SerializedName("max_version")
    @ColumnInfo(name = "MAX_VERSION")
    public String maxVersion;
    @SerializedName("end_time")
    @ColumnInfo(name = "END_TIME")
    public long endTime = 0;
    @SerializedName("icon")
    @ColumnInfo(name = "ICON")
    public String icon;
    @SerializedName("title")
    @ColumnInfo(name = "TITLE")
    public String title;
    @SerializedName("sort")
    @ColumnInfo(name = "SORT")
    public int sort = -1;
    @SerializedName("group_red")
    @ColumnInfo(name = "GROUP_RED")
    public int groupRed = 0;
    @ColumnInfo(name = "ONLINE_AT")
    public int onlineAt = 0;
    @ColumnInfo(name = "SEQUENCE")
    public String sequence;
    @ColumnInfo(name = "IS_RED")
    public int isRed = 0;
    @SerializedName("is_ip")
    @ColumnInfo(name = "IS_IP")
    public int isIp = 0;
    @Ignore
    private int groupIconResource;
    @Ignore
    private int groupNameResource;
    /**
     * -2 marks a group not made by the three-argument constructor; isExtralGroup compares against
     * it, so changing this value changes which groups count as extra.
     */
    @Ignore
    private int groupType = -2;
    @SerializedName("ad_slot_id")
    @ColumnInfo(name = "AD_SLOT_ID")
    public String adSlotId;
    /**
     * Parsed from JSON but never stored by Room, so a group read back from the database has null
     * here, and toIPArAdData then adds no platforms.
     */
    @Ignore
    @SerializedName("ad_platforms")
    private List<AdPlatformJsonBean> adPlatforms;
    @SerializedName("ip_logo")
    @ColumnInfo(name = "IP_LOGO")
    public String ipLogo;
    /**
     * Starts as an empty list rather than null, but setMaterials can replace it with null.
     */
    @Ignore
    private List<ArMaterial> materials = new ArrayList<>();

    /**
     * This column and the two literal columns are not constructor parameters, so Room assigns
     * these public fields directly after construction.
     */
    @SerializedName("group_sort")
    @ColumnInfo(name = "IP_GROUP_SORT")
    public int ipGroupSort;

    @SerializedName("literal_icon")
    @ColumnInfo(name = "LITERAL_ICON")
    public int literalIcon;
    @SerializedName("literal")
    @ColumnInfo(name = "LITERAL")
    public String literal;

    /**
     * Leaves every field at its initializer, so defaults such as sort -1 and groupType -2 hold
     * until something assigns them.
     */
    @Ignore
    public ArMaterialGroup() {
    }

    /**
     * Also copies groupType into number, so getGroupName's fallback returns the type itself for an
     * unnamed type; e.g. type 4 gives "4".
     */
    @Ignore
    public ArMaterialGroup(int groupType, int groupIconResource, int groupNameResource) {
        this.number = groupType;
        this.groupType = groupType;
        this.groupIconResource = groupIconResource;
        this.groupNameResource = groupNameResource;
    }

    @Ignore
    public ArMaterialGroup(Long id) {
        this.id = id;
    }

    public ArMaterialGroup(Long id, int number, int versionControl, String minVersion, String maxVersion, long endTime, String icon, String title, int sort, int groupRed, int onlineAt, String sequence, int isRed, int isIp, String adSlotId, String ipLogo) {
        this.id = id;
        this.number = number;
        this.versionControl = versionControl;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.endTime = endTime;
        this.icon = icon;
        this.title = title;
        this.sort = sort;
        this.groupRed = groupRed;
        this.onlineAt = onlineAt;
        this.sequence = sequence;
        this.isRed = isRed;
        this.isIp = isIp;
        this.adSlotId = adSlotId;
        this.ipLogo = ipLogo;
    }


    public Long getId() {
        AnrTracer.enter(4209);
        Long l = this.id;
        AnrTracer.exit(4209);
        return l;
    }

    public void setId(Long id) {
        AnrTracer.enter(4210);
        this.id = id;
        AnrTracer.exit(4210);
    }

    public int getNumber() {
        AnrTracer.enter(4211);
        int i = this.number;
        AnrTracer.exit(4211);
        return i;
    }

    public void setNumber(int number) {
        AnrTracer.enter(4212);
        this.number = number;
        AnrTracer.exit(4212);
    }

    public int getVersionControl() {
        AnrTracer.enter(4213);
        int i = this.versionControl;
        AnrTracer.exit(4213);
        return i;
    }

    public void setVersionControl(int versionControl) {
        AnrTracer.enter(4214);
        this.versionControl = versionControl;
        AnrTracer.exit(4214);
    }

    public String getMinVersion() {
        AnrTracer.enter(4215);
        String str = this.minVersion;
        AnrTracer.exit(4215);
        return str;
    }

    public void setMinVersion(String minVersion) {
        AnrTracer.enter(4216);
        this.minVersion = minVersion;
        AnrTracer.exit(4216);
    }

    public String getMaxVersion() {
        AnrTracer.enter(4217);
        String str = this.maxVersion;
        AnrTracer.exit(4217);
        return str;
    }

    public void setMaxVersion(String maxVersion) {
        AnrTracer.enter(4218);
        this.maxVersion = maxVersion;
        AnrTracer.exit(4218);
    }

    public long getEndTime() {
        AnrTracer.enter(4219);
        long j = this.endTime;
        AnrTracer.exit(4219);
        return j;
    }

    public void setEndTime(long endTime) {
        AnrTracer.enter(4220);
        this.endTime = endTime;
        AnrTracer.exit(4220);
    }

    public String getIcon() {
        AnrTracer.enter(4221);
        String str = this.icon;
        AnrTracer.exit(4221);
        return str;
    }

    public void setIcon(String icon) {
        AnrTracer.enter(4222);
        this.icon = icon;
        AnrTracer.exit(4222);
    }

    public String getTitle() {
        AnrTracer.enter(4223);
        String str = this.title;
        AnrTracer.exit(4223);
        return str;
    }

    public void setTitle(String title) {
        AnrTracer.enter(4224);
        this.title = title;
        AnrTracer.exit(4224);
    }

    public int getSort() {
        AnrTracer.enter(4225);
        int i = this.sort;
        AnrTracer.exit(4225);
        return i;
    }

    public void setSort(int sort) {
        AnrTracer.enter(4226);
        this.sort = sort;
        AnrTracer.exit(4226);
    }

    public int getGroupRed() {
        AnrTracer.enter(4227);
        int i = this.groupRed;
        AnrTracer.exit(4227);
        return i;
    }

    public void setGroupRed(int groupRed) {
        AnrTracer.enter(4228);
        this.groupRed = groupRed;
        AnrTracer.exit(4228);
    }

    public int getOnlineAt() {
        AnrTracer.enter(4229);
        int i = this.onlineAt;
        AnrTracer.exit(4229);
        return i;
    }

    public void setOnlineAt(int onlineAt) {
        AnrTracer.enter(4230);
        this.onlineAt = onlineAt;
        AnrTracer.exit(4230);
    }

    public String getSequence() {
        AnrTracer.enter(4231);
        String str = this.sequence;
        AnrTracer.exit(4231);
        return str;
    }

    public void setSequence(String sequence) {
        AnrTracer.enter(4232);
        this.sequence = sequence;
        AnrTracer.exit(4232);
    }

    public int getIsRed() {
        AnrTracer.enter(4233);
        int i = this.isRed;
        AnrTracer.exit(4233);
        return i;
    }

    public void setIsRed(int isRed) {
        AnrTracer.enter(4234);
        this.isRed = isRed;
        AnrTracer.exit(4234);
    }

    public int getGroupNameResource() {
        AnrTracer.enter(4235);
        int i = this.groupNameResource;
        AnrTracer.exit(4235);
        return i;
    }

    public void setGroupNameResource(int groupNameResource) {
        AnrTracer.enter(4236);
        this.groupNameResource = groupNameResource;
        AnrTracer.exit(4236);
    }

    public int getIsIp() {
        AnrTracer.enter(4237);
        int i = this.isIp;
        AnrTracer.exit(4237);
        return i;
    }

    public void setIsIp(int isIp) {
        AnrTracer.enter(4238);
        this.isIp = isIp;
        AnrTracer.exit(4238);
    }

    public String getAdSlotId() {
        AnrTracer.enter(4239);
        String str = this.adSlotId;
        AnrTracer.exit(4239);
        return str;
    }

    public void setAdSlotId(String adSlotId) {
        AnrTracer.enter(4240);
        this.adSlotId = adSlotId;
        AnrTracer.exit(4240);
    }

    public String getIpLogo() {
        AnrTracer.enter(4241);
        String str = this.ipLogo;
        AnrTracer.exit(4241);
        return str;
    }

    public void setIpLogo(String ipLogo) {
        AnrTracer.enter(4242);
        this.ipLogo = ipLogo;
        AnrTracer.exit(4242);
    }

    public int getGroupType() {
        AnrTracer.enter(4243);
        int i = this.groupType;
        AnrTracer.exit(4243);
        return i;
    }

    public void setGroupType(int groupType) {
        AnrTracer.enter(4244);
        this.groupType = groupType;
        AnrTracer.exit(4244);
    }

    /**
     * Returns the held list itself, so the caller's changes show up in this group.
     */
    public List<ArMaterial> getMaterials() {
        AnrTracer.enter(4245);
        List<ArMaterial> list = this.materials;
        AnrTracer.exit(4245);
        return list;
    }

    public void setMaterials(List<ArMaterial> list) {
        AnrTracer.enter(4246);
        this.materials = list;
        AnrTracer.exit(4246);
    }

    public int getIpGroupSort() {
        AnrTracer.enter(4249);
        int i = this.ipGroupSort;
        AnrTracer.exit(4249);
        return i;
    }

    public void setIpGroupSort(int ipGroupSort) {
        AnrTracer.enter(4250);
        this.ipGroupSort = ipGroupSort;
        AnrTracer.exit(4250);
    }

    /**
     * Overwrites id with number; e.g. number 12 gives id 12L and replaces any id the JSON
     * supplied.
     */
    public void strikeBox() {
        AnrTracer.enter(4251);
        this.id = (long) this.number;
        AnrTracer.exit(4251);
    }

    public IPArAdData toIPArAdData() {
        AnrTracer.enter(4252);
        List arrayList;
        // A fresh IPArAdData is built on each call; nothing is cached on the group.
        IPArAdData iPArAdData = new IPArAdData();
        iPArAdData.setAdSlotId(this.adSlotId);
        // The slot types are always just rewarded_video, with the switch on and mode 1, whatever
        // the platforms hold.
        arrayList = new ArrayList();
        arrayList.add("rewarded_video");
        iPArAdData.setAdSlotTypes(arrayList);
        iPArAdData.setAdswitch(true);
        iPArAdData.setMode(1);
        List list = this.adPlatforms;
        // For a null or empty platform list setPlatforms is skipped, leaving IPArAdData's own
        // default in place.
        if (!(list == null || list.isEmpty())) {
            arrayList = new ArrayList();
            for (AdPlatformJsonBean adPlatformJsonBean : this.adPlatforms) {
                IPArAdData.Platform platform = iPArAdData.new Platform();
                platform.setPlatform(adPlatformJsonBean.platform);
                // Only admob gets showimes set to 1; other platforms keep the default.
                if ("admob".equals(adPlatformJsonBean.getPlatform())) {
                    platform.setShowimes(1);
                }
                platform.setType("rewarded_video");
                // The same ad id serves as the test id and as the only AdId entry; e.g. {platform:
                // admob, ad_id: a1} yields one Platform with showimes 1, type rewarded_video,
                // testId a1 and adIds [a1].
                platform.setTestId(adPlatformJsonBean.adId);
                ArrayList arrayList2 = new ArrayList();
                IPArAdData.AdId adId = iPArAdData.new AdId();
                adId.setAdId(adPlatformJsonBean.adId);
                arrayList2.add(adId);
                platform.setAdIds(arrayList2);
                arrayList.add(platform);
            }
            iPArAdData.setPlatforms(arrayList);
        }
        AnrTracer.exit(4252);
        return iPArAdData;
    }

    public int getGroupIconResource() {
        AnrTracer.enter(4247);
        int i = this.groupIconResource;
        AnrTracer.exit(4247);
        return i;
    }

    public void setGroupIconResource(int groupIconResource) {
        AnrTracer.enter(4248);
        this.groupIconResource = groupIconResource;
        AnrTracer.exit(4248);
    }

    public String getGroupAnalyPosition(int index) {
        AnrTracer.enter(4253);
        // A negative index yields an empty string; otherwise groupType 1 and index 3 give "Hot_3",
        // and a server group numbered 12 with index 0 gives "12_0".
        if (index < 0) {
            AnrTracer.exit(4253);
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getGroupName());
        stringBuilder.append("_");
        stringBuilder.append(index);
        String position = stringBuilder.toString();
        AnrTracer.exit(4253);
        return position;
    }

    public String getGroupName() {
        AnrTracer.enter(4254);
        // Every branch calls AnrTracer.exit before returning so that it stays paired with enter; a
        // new case must do the same.
        switch (this.groupType) {
            case 1:
                AnrTracer.exit(4254);
                return "Hot";
            case 2:
                AnrTracer.exit(4254);
                return "New";
            case 3:
                AnrTracer.exit(4254);
                return "My";
            case 6:
                AnrTracer.exit(4254);
                return "Montage";
            case 9:
                AnrTracer.exit(4254);
                return "IP_STORE_SUBS";
            default:
                // Server groups keep groupType -2 and fall through to this branch, so their name
                // is their number.
                int groupNumber = getNumber();
                AnrTracer.exit(4254);
                return String.valueOf(groupNumber);
        }
    }

    public boolean isExtralGroup() {
        AnrTracer.enter(4259);
        // False for groups made by the no-argument, id or Room constructors; true after the
        // three-argument constructor unless it was given -2, or after setGroupType with another
        // value.
        boolean z = this.groupType != -2;
        AnrTracer.exit(4259);
        return z;
    }

    public String getLiteral() {
        AnrTracer.enter(4257);
        String str = this.literal;
        AnrTracer.exit(4257);
        return str;
    }

    public void setLiteral(String literal) {
        AnrTracer.enter(4258);
        this.literal = literal;
        AnrTracer.exit(4258);
    }

    public int getLiteralIcon() {
        AnrTracer.enter(4255);
        int i = this.literalIcon;
        AnrTracer.exit(4255);
        return i;
    }

    public void setLiteralIcon(int literalIcon) {
        AnrTracer.enter(4256);
        this.literalIcon = literalIcon;
        AnrTracer.exit(4256);
    }

    public boolean isShowIcon() {
        AnrTracer.enter(4260);
        // True when either literal part is missing, e.g. literalIcon 0 or a null or empty literal;
        // false only when literalIcon is nonzero and literal has text, such as 1 and "A".
        boolean z = this.literalIcon == 0 || TextUtils.isEmpty(this.literal);
        AnrTracer.exit(4260);
        return z;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ArMaterialGroup
     * instance.
     */
    public final class AdPlatformJsonBean extends BaseBean {
        @SerializedName("platform")
        private String platform;
        @SerializedName("ad_id")
        private String adId;

        public AdPlatformJsonBean(String platform, String adId) {
            this.platform = platform;
            this.adId = adId;
        }

        public String getPlatform() {
            AnrTracer.enter(37426);
            String str = this.platform;
            AnrTracer.exit(37426);
            return str;
        }

        public void setPlatform(String platform) {
            AnrTracer.enter(37427);
            this.platform = platform;
            AnrTracer.exit(37427);
        }

        public String getAdId() {
            AnrTracer.enter(37428);
            String str = this.adId;
            AnrTracer.exit(37428);
            return str;
        }

        public void setAdId(String adId) {
            AnrTracer.enter(37429);
            this.adId = adId;
            AnrTracer.exit(37429);
        }
    }
}
