/*
 * Reads, deletes and inserts organisation PU codes in t_org_pu, and reads t_org_product_line as
 * their source.
 */
package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TOrgPu;
import com.quatelor.clean.TOrgPuExample;
import com.quatelor.cleanTask.api.paramBean.CleanTaskOrgPUResultBean;

public interface TOrgPuMapper {

	/**
	 * Shared by the select and the delete so both match the same rows. With orgnoIn null the
	 * fragment is empty, and deleteByExample then clears the whole table.
	 */
	String WHERE = "<where><if test='orgnoIn != null'>orgno IN "
			+ "<foreach collection='orgnoIn' item='orgno' open='(' separator=',' close=')'>#{orgno}</foreach></if></where>";

	@Select("<script>SELECT orgno, pucode FROM t_org_pu " + WHERE + "</script>")
	List<TOrgPu> selectByExample(TOrgPuExample example);

	@Delete("<script>DELETE FROM t_org_pu " + WHERE + "</script>")
	int deleteByExample(TOrgPuExample example);

	@Insert("INSERT INTO t_org_pu (orgno, pucode) VALUES (#{orgno}, #{pucode})")
	int insert(TOrgPu record);

	/** The product lines of the organisations, the source of their PU codes. */
	@Select("SELECT id, org_FK, orgNo, proLineName, U9Code, createTime FROM t_org_product_line ORDER BY id")
	List<CleanTaskOrgPUResultBean> selectOrgProductLine();
}
