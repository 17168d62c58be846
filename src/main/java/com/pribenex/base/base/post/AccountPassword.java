package com.pribenex.base.base.post;

/**
 * Posted on RxBus once the account's password has been set.
 */
public class AccountPassword {
}
