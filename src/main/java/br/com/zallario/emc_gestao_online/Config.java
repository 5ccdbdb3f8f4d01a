/*
 * Settings screen where the user enters the server address that the main screen loads. On start it
 * reads the saved address through GravaArquivoConfig; if none is saved it offers the demonstration
 * address, otherwise it shows the saved one. Saving normalizes the field, writes it to the file
 * and returns it as the "ConfigInfor" extra with RESULT_OK.
 */
package br.com.zallario.emc_gestao_online;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Config extends ActivityEMC 
{	
	/**
	 * Uses this activity as its Context; the first file read happens in onCreate, once the context
	 * is ready.
	 */
	private GravaArquivoConfig ArqConfig = new GravaArquivoConfig(this);
	private String CaminhoSite = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);
		final Button btnSalvar = findViewById(R.id.config_btnSalvar);
        btnSalvar.setOnClickListener(new View.OnClickListener() 
        {                   
            @Override
            public void onClick(View v) 
            {
               SalvarConfig();
            }
        });
        
        final Button btnCancelar = findViewById(R.id.config_btnCancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() 
        {                   
            @Override
            public void onClick(View v) 
            {
            	Config.this.finish();
            }
        });
        
        // Like Cancelar, this button just closes the screen without saving.
        final Button btnLimparCache = findViewById(R.id.config_btnLimparCache);
        btnLimparCache.setOnClickListener(new View.OnClickListener() 
        {                   
            @Override
            public void onClick(View v) 
            {
            	Config.this.finish();
            }
        });
        
        CaminhoSite = ArqConfig.LerArquivo();   
       
        // LerArquivo returns an empty string when no file exists or reading fails, so this branch
        // covers a first run.
        if (CaminhoSite.isEmpty()){
        	MensagemConfirmacao("Deseja utilizar a versão de demonstração, para conhecer melhor o software?", new DialogInterface.OnClickListener()
    		{
    			@Override
    			public void onClick(DialogInterface dialog, int id) 
    			{
    				// Accepting only fills the text field; nothing is saved until Salvar is
    				// pressed.
    				if (id == DialogInterface.BUTTON_POSITIVE) 
    				{
    					CaminhoSite = "http://demo.example/app/Login/Login.aspx";
    					final EditText txtCaminho = findViewById(R.id.config_txtCaminho);
 	                    txtCaminho.setText(CaminhoSite);
    				}				
    			}
    		});	
        }else{
        	final EditText txtCaminho = findViewById(R.id.config_txtCaminho);
        	txtCaminho.setText(CaminhoSite);
        }
          
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.config, menu);
		return true;
	}
	
	private void SalvarConfig()
	{
		final EditText txtCaminho = findViewById(R.id.config_txtCaminho);		
		String ConfigInfor = txtCaminho.getText().toString();
		
		if (ConfigInfor.isEmpty())
		{
			MensagemAlerta("Favor informar o endereço do Acme Gestão OnLine");
		}
		else
		{
			if (!ConfigInfor.toUpperCase().startsWith("HTTP://") && !ConfigInfor.toUpperCase().startsWith("HTTPS://"))
			{
				ConfigInfor = "http://" + txtCaminho.getText().toString();
			}
			
			ArqConfig.GravarArquivo(ConfigInfor);
            Intent result = new Intent();            	          
            // Main reads this extra in onActivityResult and loads it at once, without rereading
            // the file.
            result.putExtra("ConfigInfor", ConfigInfor);
            this.setResult(RESULT_OK, result);
            finish();
		}
	}
}
