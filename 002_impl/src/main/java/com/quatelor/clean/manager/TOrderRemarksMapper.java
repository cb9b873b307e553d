/*
 * Loads the remarks of many orders in one query by sn. If the example's sn list is null, the
 * filter is dropped and every remark is returned.
 */
package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TOrderRemarks;
import com.quatelor.clean.TOrderRemarksExample;

public interface TOrderRemarksMapper {

	@Select("<script>SELECT sn, remarks FROM t_order_remarks <where><if test='snIn != null'>sn IN "
			+ "<foreach collection='snIn' item='sn' open='(' separator=',' close=')'>#{sn}</foreach></if></where></script>")
	List<TOrderRemarks> selectByExample(TOrderRemarksExample example);
}
