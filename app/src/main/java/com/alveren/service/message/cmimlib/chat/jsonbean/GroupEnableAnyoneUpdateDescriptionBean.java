/*
 * Mutable holder for a group update carrying a subtype, group id, operator and the
 * enableAnyoneUpdateDescription value, plus a nested group version. It has the same layout as the
 * other group toggle beans, differing only in the name of the toggle field.
 */
package com.alveren.service.message.cmimlib.chat.jsonbean;

public class GroupEnableAnyoneUpdateDescriptionBean {

	private String subType;
	private String groupId;
	/**
	 * Stored as a String, so any check on it is a text comparison.
	 */
	private String enableAnyoneUpdateDescription;
	private String operator;
	private GroupVersion groupVersion;

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getEnableAnyoneUpdateDescription() {
		return enableAnyoneUpdateDescription;
	}

	public void setEnableAnyoneUpdateDescription(String enableAnyoneUpdateDescription) {
		this.enableAnyoneUpdateDescription = enableAnyoneUpdateDescription;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public GroupVersion getGroupVersion() {
		return groupVersion;
	}

	public void setGroupVersion(GroupVersion groupVersion) {
		this.groupVersion = groupVersion;
	}

	/**
	 * Being a non-static inner class, each GroupVersion holds a reference to its enclosing bean
	 * and needs one to be created.
	 */
	public class GroupVersion{
		private int $numberLong;

		public int get$numberLong() {
			return $numberLong;
		}

		public void set$numberLong(int $numberLong) {
			this.$numberLong = $numberLong;
		}
	}
}
