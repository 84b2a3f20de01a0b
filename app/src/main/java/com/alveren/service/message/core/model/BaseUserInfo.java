/*
 * Holds one user's profile and fills it from a CocoUserInfo through setInfo, which reads the coco
 * info, the staff list, the user info, the main staff record and the organization entries in a
 * fixed order. Later steps either fill a field only while it is still empty or overwrite it only
 * with non-empty values, so that order decides which source wins for each field. Several getters
 * fall back across fields: getUserId and getCompanyCode use the first business unit when their own
 * value is missing, and some string getters return empty instead of null.
 */
package com.alveren.service.message.core.model;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.BusinessUnit;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseUserInfo {
    /**
     * relation holds one of these values as a plain int; nothing in this class tests or combines
     * them.
     */
    public static final int RELATION_FRIEND = 1;//好友

    public static final int RELATION_COMPANY = 2;//同公司，自己
    public static final int RELATION_STRANGER = 4;//陌生人， 关联组织，搜索的时候也要搜所有的，但是陌生人就不用查分类和置顶的关联，也已查置顶的别名，无备注，无关联组织，在通讯录中别名没作用，只有备注

    /**
     * setInfo takes this from CocoUserInfo.getUid, or from the coco info _id when that is empty;
     * getMainId returns the same value.
     */
    private String uid;//主要标识
    private String userName;
    private String nickname;
    /**
     * Stays -1 until set; setCocoInfo copies the coco info's session id whatever it holds.
     */
    private int sessionId = -1;// session ID
    private String portraitUrl;
    /**
     * May stay null, in which case getUserId falls back to the first business unit's account id.
     */
    private String userId;//人员账号id？
    private String department;
    private String mobile;

    private int relation;//和当前登录人的关系：好友/同公司/陌生人
    private String companyName;//公司名称
    private String companyCode;
    /**
     * Also chooses which organization entry supplies the department name in setDepartmentName, and
     * is the second fallback in getCompanyCode.
     */
    private String mainCompany;//主公司ID，仅在从CoCo服务器返回的内容中有效
    private String email;
    private String gender;
    //用户入职，在职还是离职
    private String isValid;
    private String emplId;//员工编号
    /**
     * Stored as text; setCocoInfo skips a coco id of 0, so the previous value stays in that case.
     */
    private String cocoId;//cocoID
    /**
     * Null until setAccountList runs with a non-null staff list; it then holds one entry per
     * distinct business unit.
     */
    private ArrayList<BusinessUnit> accountSet;//该User拥有的所有的BU。
    private String parentDepartment;//上级部门名称
    /**
     * Starts empty, but setDepartmentCodes can replace it with any list, including null, which
     * toExcel prints as "null".
     */
    protected ArrayList<Department> departmentCodes = new ArrayList<>();

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Never returns null, so an unset name reads as an empty string.
     */
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * Only the exact value "N" counts as resigned; any other value, including null, returns false.
     */
    public boolean isResign() {//离职状态为“N”
        return TextUtils.equals(isValid, "N") ? true : false;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMainId() {
        return uid;
    }

    public ArrayList<Department> getDepartmentCodes() {
        return departmentCodes;
    }

    public void setDepartmentCodes(ArrayList<Department> names) {
        departmentCodes = names;
    }

    /**
     * Only null triggers the fallback, so an explicitly set empty string is returned as is.
     * Example: with userId null and an accountSet whose first unit has account id A, this returns
     * A; with a null or empty accountSet it returns null.
     */
    public String getUserId() {
        //没有userId时取第一个BU的账号id
        if (userId == null && !CollUtil.isEmpty(getAccountSet())) {
            return getAccountSet().get(0).getAccountId();
        }
        return userId;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getDepartment() {
        return department == null ? "" : department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * description：获取该用户拥有的所有BU
     */
    public ArrayList<String> getCompanySet() {
        // Returns a new list of each unit's business unit code in accountSet order, and an empty
        // list when accountSet is null or empty, never null.
        if (getAccountSet() == null) {
            return new ArrayList<>();
        }
        ArrayList<String> companyArray = new ArrayList<>(getAccountSet().size());
        for (BusinessUnit unit : getAccountSet()) {
            companyArray.add(unit.getBusinessUnit());
        }
        return companyArray;
    }

    public String getMainCompany() {
        return mainCompany;
    }

    public void setMainCompany(String mainCompany) {
        this.mainCompany = mainCompany;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEmplId() {
        return emplId;
    }

    public void setEmplId(String emplId) {
        this.emplId = emplId;
    }

    public String getCocoId() {
        return cocoId;
    }

    public void setCocoId(String cocoId) {
        this.cocoId = cocoId;
    }

    public ArrayList<BusinessUnit> getAccountSet() {
        return accountSet;
    }

    public void setAccountSet(ArrayList<BusinessUnit> accountSet) {
        this.accountSet = accountSet;
    }

    public String getParentDepartment() {
        return parentDepartment;
    }

    public void setParentDepartment(String parentDepartment) {
        this.parentDepartment = parentDepartment;
    }

    public String getCompanyCode() {
        // Precedence is companyCode, then mainCompany, then the first account unit's business
        // unit, else null, with empty strings skipped like null. Example: companyCode "" and
        // mainCompany "M" returns "M".
        if (!TextUtils.isEmpty(companyCode)) {
            return companyCode;
        }
        if (!TextUtils.isEmpty(mainCompany)) {
            return mainCompany;
        }
        if (!CollUtil.isEmpty(getAccountSet())) {
            return getAccountSet().get(0).getBusinessUnit();
        }
        return null;
    }

    @Override
    public String toString() {
        return "BaseUserInfo{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sessionId=" + sessionId +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", department='" + department + '\'' +
                ", mobile='" + CodeUtil.getLogKey(mobile) + '\'' +
                ", relation=" + relation +
                ", companyName='" + companyName + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", mainCompany='" + mainCompany + '\'' +
                ", email='" + CodeUtil.getLogKey(email) + '\'' +
                ", gender='" + gender + '\'' +
                ", emplId='" + emplId + '\'' +
                ", cocoId='" + cocoId + '\'' +
                ", accountSet=" + accountSet +
                '}';
    }

    /**
     * One tab-separated row in which null fields print as "null" and mobile and email appear
     * unmasked.
     */
    public String toExcel() {
        return "" + uid + '\t' +
                userName + '\t' +
                nickname + '\t' +
                sessionId + '\t' +
                portraitUrl + '\t' +
                userId +  '\t' +
                department +  '\t' +
                mobile + '\t' +
                relation +  '\t' +
                companyName +  '\t' +
                companyCode +  '\t' +
                mainCompany +  '\t' +
                email +  '\t' +
                gender +  '\t' +
                emplId +  '\t' +
                cocoId +  '\t' +
                (accountSet == null ? "null" : accountSet.toString()) + '\t' +
                (departmentCodes == null ? "null" : departmentCodes.toString());
    }

    /**
     * description：最终的缓存对象
     */
    public void setInfo(CocoUserInfo cocoUserInfo) {
        // A null argument leaves every field unchanged.
        if (cocoUserInfo == null) {
            return;
        }
        // uid is set first; then the coco info may set portrait, session, name, coco id and main
        // company, and setAccountList replaces accountSet before the name fallbacks run.
        CocoUserInfo.CocoInfoBean cocoInfo = cocoUserInfo.getCocoInfo();
        setUid(cocoUserInfo, cocoInfo);
        if (cocoInfo != null) {
            setCocoInfo(cocoInfo);
        }
        setAccountList(cocoUserInfo);
        CocoUserInfo.UserInfoBean userInfo = cocoUserInfo.getUserInfo();
        // Fills the name only when the coco info gave none; nickname mirrors userName in each of
        // these branches.
        if (TextUtils.isEmpty(getUserName()) && userInfo != null) {
            String userName = userInfo.getName();
            setUserName(userName);
            setNickname(userName);
        }
        CocoUserInfo.StaffInfoBean mainStaffInfo = cocoUserInfo.getMainStaffInfo();
        // Last fallback for the name: the main staff record's employee name, used only while the
        // name is still empty.
        if (TextUtils.isEmpty(getUserName()) && mainStaffInfo != null) {
            String userName = mainStaffInfo.getEmplName();
            setUserName(userName);
            setNickname(userName);
        }
        // Only logs; the object keeps an empty name and the remaining steps still run.
        if (TextUtils.isEmpty(getUserName())) {//最终拿不到人员信息，Coco那里也没有。
            LogUtil.e("userName=null!:", cocoUserInfo);
        }
        // Gender prefers a non-empty user info value and falls back to the main staff record's
        // value, otherwise keeping the current one.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getSex())) {
            setGender(userInfo.getSex());
        } else if (mainStaffInfo != null && !TextUtils.isEmpty(mainStaffInfo.getSex())) {
            setGender(mainStaffInfo.getSex());
        }
        if (mainStaffInfo != null) {
            setMainStaffInfo(mainStaffInfo);
        }
        // Runs last because setDepartmentName matches entries against mainCompany, which
        // setCocoInfo may have just set.
        setDepartmentInfo(cocoUserInfo);//优先用主公司的部门名称。
    }

    /**
     * When neither source has a non-empty id, uid keeps its previous value.
     */
    private void setUid(CocoUserInfo cocoUserInfo, CocoUserInfo.CocoInfoBean cocoInfo) {
        if (!TextUtils.isEmpty(cocoUserInfo.getUid())) {
            setUid(cocoUserInfo.getUid());
        } else if (null != cocoInfo && !TextUtils.isEmpty(cocoInfo.get_id())) {
            setUid(cocoInfo.get_id());
        }
    }

    /**
     * Non-empty strings overwrite the current values; the session id is copied as is, and a coco
     * id of 0 is skipped. Example: getCocoId() 1234 stores "1234".
     */
    private void setCocoInfo(CocoUserInfo.CocoInfoBean cocoInfo) {
        if (!TextUtils.isEmpty(cocoInfo.getPortraitUrl())) {
            setPortraitUrl(cocoInfo.getPortraitUrl());
        }
        setSessionId(cocoInfo.getSessionId());
        String userName = cocoInfo.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            setUserName(userName);
            setNickname(userName);
        }
        int newCocoId = cocoInfo.getCocoId();
        if (newCocoId != 0) {
            setCocoId(String.valueOf(newCocoId));
        }
        String mainCompany = cocoInfo.getMainCompany();
        if (!TextUtils.isEmpty(mainCompany)) {
            setMainCompany(mainCompany);
        }
    }

    /**
     * Each non-empty field overwrites what earlier steps set, so the main staff account id
     * replaces userId and its business name replaces companyName.
     */
    private void setMainStaffInfo(CocoUserInfo.StaffInfoBean mainStaffInfo) {
        String accountId = mainStaffInfo.getAccountId();
        if (!TextUtils.isEmpty(accountId)) {
            setUserId(accountId);//默认主要员工数据中的id
        }
        String emplId = mainStaffInfo.getEmplId();
        if (!TextUtils.isEmpty(emplId)) {
            setEmplId(emplId);
        }
        String email = mainStaffInfo.getEmail();
        if (!TextUtils.isEmpty(email)) {
            setEmail(email);
        }
        String businessName = mainStaffInfo.getBusinessName();
        if (!TextUtils.isEmpty(businessName)) {
            setCompanyName(businessName);
        }

        String mobilePhone = mainStaffInfo.getMobilePhone();
        if (!TextUtils.isEmpty(mobilePhone)) {
            setMobile(mobilePhone);
        }
    }

    /**
     * Keeps only entries with a non-empty organize number. Names are resolved only when the list
     * is non-empty, so a null or empty list leaves departmentCodes and department untouched.
     */
    private void setDepartmentInfo(CocoUserInfo cocoUserInfo) {
        List<OrganizeQuartersStaffInfo> organizeQuartersStaffInfo = cocoUserInfo.getOrganizeQuartersStaffInfo();
        if (!CollUtil.isEmpty(organizeQuartersStaffInfo)) {
            ArrayList<Department> items = new ArrayList<>();
            for (int i = 0; i < organizeQuartersStaffInfo.size(); i++) {
                OrganizeQuartersStaffInfo staffInfo = organizeQuartersStaffInfo.get(i);
                if (!TextUtils.isEmpty(staffInfo.getOrganizeNo())) {
                    items.add(Department.create(staffInfo.getOrganizeNo(), staffInfo.getBusinessUnit()));
                }
            }
            setDepartmentCodes(items);
            setDepartmentName(cocoUserInfo);
        }
    }

    /**
     * Called directly, this needs a non-null organize list, since size() is read without a check.
     * The first pass takes the first entry whose business unit equals mainCompany and that has a
     * name; TextUtils.equals also matches when both are null. The parent department is set only
     * together with a department and only when it is non-empty.
     */
    public void setDepartmentName(CocoUserInfo cocoUserInfo) {

        for (int i = 0; i < cocoUserInfo.getOrganizeQuartersStaffInfo().size(); i++) {
            if (TextUtils.equals(mainCompany, cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getBusinessUnit())) {
                if (!TextUtils.isEmpty(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getOrganizeName())) {
                    setDepartment(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getOrganizeName());//业务部门//key=organizeName
                    if (!TextUtils.isEmpty(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getParentOrganizeName())) {
                        setParentDepartment(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getParentOrganizeName());//上级部门//key=parentOrganizeName
                    }
                    break;
                }
            }
        }
        // getDepartment returns empty for null, so this also catches a department that was never
        // set.
        if (!TextUtils.isEmpty(getDepartment())) {//主公司有部门名称，用主公司的部门名称
            return;
        }
        //主公司没有部门名称，取第一个有部门名称的部门名称
        for (int i = 0; i < cocoUserInfo.getOrganizeQuartersStaffInfo().size(); i++) {
            if (!TextUtils.isEmpty(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getOrganizeName())) {
                setDepartment(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getOrganizeName());//业务部门//key=organizeName
                if (!TextUtils.isEmpty(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getParentOrganizeName())) {
                    setParentDepartment(cocoUserInfo.getOrganizeQuartersStaffInfo().get(i).getParentOrganizeName());//上级部门//key=parentOrganizeName
                }
                break;
            }
        }
    }

    /**
     * A null staff list leaves accountSet as it was; otherwise accountSet is replaced by a new
     * list.
     */
    private void setAccountList(CocoUserInfo cocoUserInfo) {
        if (cocoUserInfo.getStaffInfos() != null) {
            ArrayList<BusinessUnit> array = new ArrayList<>(cocoUserInfo.getStaffInfos().size());
            for (CocoUserInfo.StaffInfoBean infoBean : cocoUserInfo.getStaffInfos()) {
                // Deduplicates by business unit, keeping the first staff entry for each. Example:
                // staff units X, Y, X give two units, X and Y, and the second X's account id is
                // dropped.
                boolean sameCompany = false;
                for (BusinessUnit unit : array) {//去掉BU相同的，（目前的员工数据会存在同一个BU出现多次的情况）
                    if (unit.getBusinessUnit().equals(infoBean.getBusinessUnit())) {
                        sameCompany = true;
                    }
                }
                if (!sameCompany) {
                    BusinessUnit unit = new BusinessUnit();
                    unit.setAccountId(infoBean.getAccountId());
                    unit.setBusinessName(infoBean.getBusinessName());
                    unit.setBusinessUnit(infoBean.getBusinessUnit());
                    array.add(unit);
                }
            }
            setAccountSet(array);
        }
    }
}
