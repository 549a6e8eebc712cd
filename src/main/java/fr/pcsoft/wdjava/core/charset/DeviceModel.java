/*
 * Lists the recognised device models as enum constants, in declaration order.
 */
package fr.pcsoft.wdjava.core.charset;

/**
 * Modeles d'appareils reconnus.
 */
public enum DeviceModel {
	ARCHOS_101_IT,
	COOLPIX_S800C,
	GALAXY_SII,
	KINDLE_FIRE
}
