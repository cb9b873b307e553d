package com.quatelor.cleanTask.biz.service.impl;

import com.quatelor.clean.TNewGuestEntryFormRelated;
import com.quatelor.clean.TNewGuestEntryFormRelatedExample;
import com.quatelor.clean.manager.TNewGuestEntryFormRelatedMapper;
import com.quatelor.cleanTask.api.service.CleanTaskTNewGuestEntryFormService;
import com.quatelor.org.OrgInfo;
import com.quatelor.org.OrgInfoExample;
import com.quatelor.org.manager.OrgInfoMapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Gives every organisation a target row for the current year in t_new_guest_entry_form_related,
 * the target itself left empty to be filled in later. Rows already there stay as they are.
 */
@Service("cleanTaskTNewGuestEntryFormService")
public class CleanTaskTNewGuestEntryFormServiceImpl implements CleanTaskTNewGuestEntryFormService {

	@Resource
	private OrgInfoMapper orgInfoMapper;

	@Resource
	private TNewGuestEntryFormRelatedMapper tNewGuestEntryFormRelatedMapper;

	@Override
	public void getAllOrgDb() {
		String year = new SimpleDateFormat("yyyy").format(new Date());
		Set<String> orgCodes = new HashSet<>();
		for (TNewGuestEntryFormRelated tNewGuestEntryFormRelated : tNewGuestEntryFormRelatedMapper
				.selectByExample(new TNewGuestEntryFormRelatedExample())) {
			if (year.equals(tNewGuestEntryFormRelated.getCalculateyear())) {
				orgCodes.add(tNewGuestEntryFormRelated.getOrgcode());
			}
		}
		// Set.add is false for an org that already has this year's row, so it is skipped.
		for (OrgInfo orgInfo : orgInfoMapper.selectByExample(new OrgInfoExample())) {
			if (orgCodes.add(orgInfo.getOrgCode())) {
				TNewGuestEntryFormRelated tNewGuestEntryFormRelated = new TNewGuestEntryFormRelated();
				tNewGuestEntryFormRelated.setOrgcode(orgInfo.getOrgCode());
				tNewGuestEntryFormRelated.setCalculateyear(year);
				tNewGuestEntryFormRelatedMapper.insert(tNewGuestEntryFormRelated);
			}
		}
	}
}
