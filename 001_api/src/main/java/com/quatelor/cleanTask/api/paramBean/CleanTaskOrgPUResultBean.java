/*
 * Mutable data holder for one organisation record, with its product line, code and creation time,
 * and no logic beyond plain getters and setters.
 */
package com.quatelor.cleanTask.api.paramBean;

public class CleanTaskOrgPUResultBean {

	private Integer id;// id
	private String org_FK;// 机构
	private String orgNo;
	private String proLineName;// 产品线
	private String U9Code;// 编码
	/**
	 * Kept as an Integer rather than a date type, so callers set and read it as a plain number.
	 */
	private Integer createTime;// 创建时间

	public String getOrgNo() {
		return orgNo;
	}

	public void setOrgNo(String orgNo) {
		this.orgNo = orgNo;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOrg_FK() {
		return org_FK;
	}

	public void setOrg_FK(String org_FK) {
		this.org_FK = org_FK;
	}

	public String getProLineName() {
		return proLineName;
	}

	public void setProLineName(String proLineName) {
		this.proLineName = proLineName;
	}

	public String getU9Code() {
		return U9Code;
	}

	/**
	 * The parameter differs from the field only in letter case, so this assignment without this
	 * still targets the field.
	 */
	public void setU9Code(String u9Code) {
		U9Code = u9Code;
	}

	public Integer getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Integer createTime) {
		this.createTime = createTime;
	}

}
