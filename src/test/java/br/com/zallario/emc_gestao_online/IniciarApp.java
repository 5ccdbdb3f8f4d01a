/*
 * Starts whatever screen the launcher intent names and prints that screen's name. It also prints
 * the message of a dialog that is still showing and the last address the site view loaded.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Inicia o app sob o Robolectric como o Android o inicia e mostra o que a tela exibe.
 * Não é um teste: roda só com -Dtest=IniciarApp.
 */
@RunWith(RobolectricTestRunner.class)
public class IniciarApp
{
	@Test
	public void iniciar() throws Exception
	{
		Intent it = Host.intentInicial();
		// The class is resolved from the intent's component, so this follows any change of
		// launcher screen in the manifest.
		Activity tela = Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		WebView wbvSite = tela.findViewById(R.id.main_wbvSite);
		System.out.println("Tela: " + tela.getClass().getSimpleName());
		// Only a dialog still on screen is reported; the latest dialog may already have been
		// dismissed.
		if (dialogo != null && dialogo.isShowing())
			System.out.println("Mensagem: " + shadowOf(dialogo).getMessage());
		if (wbvSite != null && shadowOf(wbvSite).getLastLoadedUrl() != null)
			System.out.println("Site: " + shadowOf(wbvSite).getLastLoadedUrl());
	}
}
