package com.telnetia.commons.api.clan.filter;

/**
 * A clan list filter; it travels as JSON inside ClanListRequest.ClanListFilter, whose type names
 * the class.
 */
public interface ClanListFilter {
}
