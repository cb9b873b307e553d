/*
 * Loads the goods lines of many wash orders in one query by sn. If the example's sn list is null,
 * the filter is dropped and every row is returned.
 */
package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TWashGoods;
import com.quatelor.clean.TWashGoodsExample;

public interface TWashGoodsMapper {

	@Select("<script>SELECT sn, type, quantity FROM t_wash_goods <where><if test='snIn != null'>sn IN "
			+ "<foreach collection='snIn' item='sn' open='(' separator=',' close=')'>#{sn}</foreach></if></where></script>")
	List<TWashGoods> selectByExample(TWashGoodsExample example);
}
