/*
 * Bean for one org_info row, filled by OrgInfoMapper by column name; in the test data its three
 * Long ids match system_region ids, which resolve to province, city and region names.
 */
package com.quatelor.org;

/**
 * An organisation and its province, city and region (org_info).
 */
public class OrgInfo {

	/**
	 * Key of the row; the entry-form job gives each distinct code one target row a year.
	 */
	private String orgCode;
	private Long provinceId;
	private Long cityId;
	private Long regionId;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public Long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	public Long getCityId() {
		return cityId;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public Long getRegionId() {
		return regionId;
	}

	public void setRegionId(Long regionId) {
		this.regionId = regionId;
	}
}
