package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TOrgPu;
import com.quatelor.clean.TOrgPuExample;

public interface TOrgPuMapper {

	@Select("<script>SELECT orgno, pucode FROM t_org_pu <where><if test='orgnoIn != null'>orgno IN "
			+ "<foreach collection='orgnoIn' item='orgno' open='(' separator=',' close=')'>#{orgno}</foreach></if></where></script>")
	List<TOrgPu> selectByExample(TOrgPuExample example);
}
