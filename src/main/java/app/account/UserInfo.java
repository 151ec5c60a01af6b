package app.account;

import app.net.MemberInfo;

/**
 * The member's profile as the account service hands it out (copied from the member info, whose
 * fields it shares). Its vip flag is set only by a paid membership; nothing here grants it.
 */
public class UserInfo extends MemberInfo {
}
