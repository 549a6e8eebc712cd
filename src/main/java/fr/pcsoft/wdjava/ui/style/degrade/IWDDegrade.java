package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * Fond degrade.
 */
public interface IWDDegrade {
}
