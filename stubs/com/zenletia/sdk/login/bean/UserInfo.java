/*
 * Stand-in for the Zenletia sign-in service (see LoginManager): a signed-in user.
 */
package com.zenletia.sdk.login.bean;

public class UserInfo {
}
