/*
 * Reads and adds yearly organisation targets in t_new_guest_entry_form_related through annotated
 * MyBatis SQL. When orgcodeIn is left null in the example, the select has no WHERE clause and
 * returns every row.
 */
package com.quatelor.clean.manager;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

import com.quatelor.clean.TNewGuestEntryFormRelated;
import com.quatelor.clean.TNewGuestEntryFormRelatedExample;

public interface TNewGuestEntryFormRelatedMapper {

	/** A target not filled in yet reads as 0, which the statistics treat as no target. */
	@Select("<script>SELECT orgcode, calculateyear, IFNULL(inputthetarget, 0) AS inputthetarget FROM t_new_guest_entry_form_related <where>"
			+ "<if test='orgcodeIn != null'>orgcode IN "
			+ "<foreach collection='orgcodeIn' item='orgcode' open='(' separator=',' close=')'>#{orgcode}</foreach></if></where></script>")
	List<TNewGuestEntryFormRelated> selectByExample(TNewGuestEntryFormRelatedExample example);

	/**
	 * Writes the record's target unchanged, so a null target is stored as NULL and later reads
	 * back as 0 through selectByExample.
	 */
	@Insert("INSERT INTO t_new_guest_entry_form_related (orgcode, calculateyear, inputthetarget)"
			+ " VALUES (#{orgcode}, #{calculateyear}, #{inputthetarget})")
	int insert(TNewGuestEntryFormRelated record);
}
