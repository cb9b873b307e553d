/*
 * MyBatis mapper over system_region: selectByExample filters by id IN (...) only when the
 * example's idIn is set, so an empty example returns every name.
 */
package com.quatelor.org.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.org.SystemRegion;
import com.quatelor.org.SystemRegionExample;

public interface SystemRegionMapper {

	@Select("<script>SELECT id, regionName FROM system_region <where><if test='idIn != null'>id IN "
			+ "<foreach collection='idIn' item='id' open='(' separator=',' close=')'>#{id}</foreach></if></where></script>")
	List<SystemRegion> selectByExample(SystemRegionExample example);
}
