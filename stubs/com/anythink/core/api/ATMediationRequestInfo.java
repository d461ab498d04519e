/*
 * Stand-in for the TopOn ad SDK (see ATSDK): extra mediation settings of a splash request.
 */
package com.anythink.core.api;

public class ATMediationRequestInfo {
}
