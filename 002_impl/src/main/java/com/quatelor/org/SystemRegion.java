/*
 * Bean for one system_region row; its id is what OrgInfo's provinceId, cityId and regionId carry.
 */
package com.quatelor.org;

/**
 * A province, city or region name (system_region).
 */
public class SystemRegion {

	private Long id;
	private String regionName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}
}
