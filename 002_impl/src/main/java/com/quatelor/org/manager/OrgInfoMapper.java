/*
 * MyBatis mapper over org_info: selectByExample adds orgCode IN (...) only when the example's
 * orgCodeIn is set, so a new, empty example returns every organisation.
 */
package com.quatelor.org.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.org.OrgInfo;
import com.quatelor.org.OrgInfoExample;

public interface OrgInfoMapper {

	@Select("<script>SELECT orgCode, provinceId, cityId, regionId FROM org_info <where><if test='orgCodeIn != null'>orgCode IN "
			+ "<foreach collection='orgCodeIn' item='orgCode' open='(' separator=',' close=')'>#{orgCode}</foreach></if></where></script>")
	List<OrgInfo> selectByExample(OrgInfoExample example);
}
