/*
 * Holds no members and cannot be instantiated; its only job is the annotation that ties it to
 * CrossPromoteViewModel for Hilt code generation.
 */
package com.zenlatia.qrreader.UTM.crosspromo.viewModel;

import app.crosspromo.CrossPromoteViewModel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = CrossPromoteViewModel.class
)
public final class CrossPromoViewModel_HiltModules {
  private CrossPromoViewModel_HiltModules() {}
}
