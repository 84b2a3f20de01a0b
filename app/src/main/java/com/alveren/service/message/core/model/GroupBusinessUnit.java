/*
 * A plain data holder for one business unit: an identifier, a unit code, a display name and the
 * list of GroupDepartmentInfo entries under it, read and written through unchecked getters and
 * setters.
 */
package com.alveren.service.message.core.model;

import java.util.List;

public class GroupBusinessUnit {

        /**
         * uid : 111
         * businessUnit : 111
         * businessName: 000
         * orgList : null
         */
        private String uid;
        private String businessUnit;
        private String businessName;
        /**
         * Stored by reference: setOrgList keeps the caller's list object, and getOrgList hands
         * back that same object.
         */
        private List<GroupDepartmentInfo> orgList;

        public String getUid() {
                return uid;
        }

        public void setUid(String uid) {
                this.uid = uid;
        }

        public String getBusinessUnit() {
                return businessUnit;
        }

        public void setBusinessUnit(String businessUnit) {
                this.businessUnit = businessUnit;
        }

        public String getBusinessName() {
                return businessName;
        }

        /**
         * The parameter is named businessUnitName but fills businessName.
         */
        public void setBusinessName(String businessUnitName) {
                this.businessName = businessUnitName;
        }

        public List<GroupDepartmentInfo> getOrgList() {
                return orgList;
        }

        public void setOrgList(List<GroupDepartmentInfo> orgList) {
                this.orgList = orgList;
        }

        @Override
        public String toString() {
                // A null orgList prints as the text null; otherwise the list's own toString is
                // used.
                return "BusinessUnit{" +
                        ", uid='" + uid + '\'' +
                        ", businessUnit='" + businessUnit + '\'' +
                        ", businessName='" + businessName + '\'' +
                        ", orgList='" + (orgList == null ? "null" : orgList) + '\'' +
                        '}';
        }

}
