package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TOrderJockey;
import com.quatelor.clean.TOrderJockeyExample;

public interface TOrderJockeyMapper {

	/** In the order the rows were added, which decides the staff slot of each name. */
	@Select("<script>SELECT sn, type, name FROM t_order_jockey <where><if test='snIn != null'>sn IN "
			+ "<foreach collection='snIn' item='sn' open='(' separator=',' close=')'>#{sn}</foreach></if>"
			+ "<if test='type != null'>AND type = #{type}</if></where> ORDER BY id</script>")
	List<TOrderJockey> selectByExample(TOrderJockeyExample example);
}
