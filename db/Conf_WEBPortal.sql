-- Base Conf_WEBPortal: aberta pela aplicação como "Conf_CRM" (initProjet) e, com o código
-- actual, também como "CRM" (Connect_CRM), a base da empresa.
--
-- Tabelas por base. Connect_CRM abre a base da empresa como "CRM" e depois CRM_Service como
-- "SV". O registo de licenças (licenca16, Lic_Mod16) e os atendimentos (Atendimento,
-- Atendimento_ID_Util) estão em CRM_Service (ver CRM_Service.sql); todas as outras tabelas que o
-- código e as consultas usam estão aqui: empresas e utilizadores, clientes, artigos, tarefas,
-- fichas de equipamento e tabelas auxiliares.
--
-- Nomes de tabelas e colunas escritos como o código e as consultas os escrevem (as tabelas que
-- só o código usa, em minúsculas). Datas DATE, horas TIME, valores e quantidades DECIMAL,
-- indicadores BOOLEAN, imagens como texto. Sem dados.

CREATE TABLE IF NOT EXISTS `Empresas` (
	`EmpresasID` INT AUTO_INCREMENT PRIMARY KEY,
	`BasedeDados` VARCHAR(64),
	`Nome` VARCHAR(100),
	`Ligacao` VARCHAR(255),
	`SQL_Next` BOOLEAN,
	`SQL_Retail` BOOLEAN,
	`AFI_GC` BOOLEAN,
	`Lic_Contribuinte` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `empresa` (
	`nome` VARCHAR(100),
	`formato_preco` VARCHAR(30),
	`formato_quant` VARCHAR(30),
	`tipo_relponto` INT,
	`medidas` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Utilizadores` (
	`UtilizadoresID` INT AUTO_INCREMENT PRIMARY KEY,
	`Nome` VARCHAR(100),
	`Password` VARCHAR(100),
	`Supervisor` BOOLEAN,
	`Activo` BOOLEAN,
	`Foto` MEDIUMTEXT,
	`email` VARCHAR(100),
	`TipoAcesso` INT,
	`NomeUtil` VARCHAR(100),
	`Empresa` VARCHAR(50),
	`Tipo_Portal` INT,
	`Administrador` BOOLEAN,
	`Idioma` VARCHAR(10),
	`Categoria` VARCHAR(50),
	`Telemovel` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Utilizadores_Acessos` (
	`Utilizadores_AcessosID` INT AUTO_INCREMENT PRIMARY KEY,
	`Id_Utilzadores` INT,
	`Codigo` VARCHAR(10),
	`Acesso` BOOLEAN
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `utilizadores_conf` (
	`id_util` INT,
	`seccao` VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mobile_conf` (
	`tipo_selec` INT,
	`utilizador` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Grupo_Util` (
	`Grupo_UtilID` INT AUTO_INCREMENT PRIMARY KEY,
	`O_Util` INT,
	`D_Util` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `crm_seccao` (
	`codigo` VARCHAR(10),
	`iva_inc` BOOLEAN,
	`armazem` VARCHAR(10),
	`serie` VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `afivendedores` (
	`utilizador` VARCHAR(100),
	`codigo` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `RelogioPonto` (
	`RelogioPontoID` INT AUTO_INCREMENT PRIMARY KEY,
	`Nome` VARCHAR(100),
	`Data` DATE,
	`EntSai` INT,
	`Hora` TIME,
	`Obs` TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Agenda` (
	`CRM_AgendaID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_User` INT,
	`Data_Inico` DATETIME,
	`Data_Fim` DATETIME,
	`Descricao` VARCHAR(255),
	`Assunto` VARCHAR(255),
	`Localizacao` VARCHAR(255),
	`Autor` VARCHAR(50),
	`Origem` INT,
	`ID_Origem` INT,
	`Privado` BOOLEAN,
	`Resolvido` BOOLEAN
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Temas` (
	`TemasID` INT AUTO_INCREMENT PRIMARY KEY,
	`Codigo` VARCHAR(20),
	`Descricao` VARCHAR(100),
	`Ticket` BOOLEAN
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Tarefas` (
	`TarefaID` INT AUTO_INCREMENT PRIMARY KEY,
	`Utilizador_D` VARCHAR(20),
	`Utilizador_O` VARCHAR(20),
	`Data` DATE,
	`Data_Conclusao` DATE,
	`Data_Alerta` DATE,
	`Hora` TIME,
	`Hora_C` TIME,
	`Hora_A` TIME,
	`Status` INT,
	`Tema` VARCHAR(20),
	`Tarefa` TEXT,
	`Cliente` VARCHAR(20),
	`Nome` VARCHAR(100),
	`PedidoPor` VARCHAR(100),
	`Fecho` BOOLEAN,
	`Data_Fim` DATE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Tarefas_Artigos` (
	`Tarefas_ArtigosID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_Tarefa` INT,
	`Linha` INT,
	`Artigo` VARCHAR(30),
	`Descricao` VARCHAR(255),
	`Uni` VARCHAR(10),
	`Quantidade` DECIMAL(15,4),
	`Preco` DECIMAL(15,4),
	`Desconto` DECIMAL(15,4),
	`Total` DECIMAL(15,4),
	`IVA` DECIMAL(15,4),
	`NSerie` VARCHAR(50),
	`Lote` VARCHAR(30),
	`Garantia` BOOLEAN,
	`Horas_Contracto` DECIMAL(15,4),
	`IDContracto` INT,
	`Tipo` INT,
	`Armazem` VARCHAR(10),
	`Id_Processo` INT,
	`Preco_CIVA` DECIMAL(15,4),
	`ID_Utilizador` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Tempos` (
	`TemposID` INT AUTO_INCREMENT PRIMARY KEY,
	`Data` DATE,
	`HoraI` TIME,
	`HoraF` TIME,
	`Tempo` TIME,
	`ID_Util` INT,
	`Descricao` VARCHAR(255),
	`Equip_ID` INT,
	`TarefaID` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Tempos_Deslocacoes` (
	`Tempos_DeslocacoesID` INT AUTO_INCREMENT PRIMARY KEY,
	`Data` DATE,
	`UtilizadorID` INT,
	`KM_I` DECIMAL(15,4),
	`KM_F` DECIMAL(15,4),
	`Viatura` VARCHAR(20),
	`Obs` TEXT,
	`Km` DECIMAL(15,4),
	`ID_CabEquip` INT,
	`ID_Visita` INT,
	`ID_Tarefa` INT,
	`ID_Processo` INT,
	`ID_Reclamacao` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Tempos_Despesas` (
	`Tempos_DespesasID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_CabEquip` INT,
	`Data` DATE,
	`UtilizadorID` INT,
	`Despesa` VARCHAR(20),
	`Valor` DECIMAL(15,4),
	`Obs` TEXT,
	`ID_Visitas` INT,
	`ID_Processo` INT,
	`Flag_Next` BOOLEAN,
	`ID_Reclamacao` INT,
	`ID_Tarefa` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `TPDespesas` (
	`TPDespesasID` INT AUTO_INCREMENT PRIMARY KEY,
	`Codigo` VARCHAR(20),
	`Descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Viaturas` (
	`ViaturasID` INT AUTO_INCREMENT PRIMARY KEY,
	`CODIGO` VARCHAR(20),
	`Descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Clientes` (
	`Codigo` VARCHAR(20),
	`Contribuinte` VARCHAR(20),
	`Activo` BOOLEAN,
	`Nome` VARCHAR(100),
	`Vendedor` VARCHAR(20),
	`morada` VARCHAR(255),
	`localidade` VARCHAR(100),
	`desc_codpostal` VARCHAR(100),
	`controlo_gerencia` BOOLEAN
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Clientes_Notas` (
	`CRM_Clientes_NotasID` INT AUTO_INCREMENT PRIMARY KEY,
	`Cliente` VARCHAR(20),
	`Data` DATE,
	`Nota` TEXT,
	`Tema` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Estabelecimentos` (
	`CRM_EstabelecimentosID` INT AUTO_INCREMENT PRIMARY KEY,
	`Cliente` VARCHAR(20),
	`Descricao` VARCHAR(100),
	`Morada` VARCHAR(255),
	`Localidade` VARCHAR(100),
	`CodPostal` VARCHAR(20),
	`Codigo` VARCHAR(20),
	`Telefone` VARCHAR(20),
	`Telemovel` VARCHAR(20),
	`email` VARCHAR(100),
	`Reponsavel` VARCHAR(100),
	`Sede` BOOLEAN,
	`Deslocacao_Tempo` TIME,
	`Deslocacao_KM` DECIMAL(15,4)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `M_Pendentes` (
	`M_PendentesID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_Util` INT,
	`Terceiro` VARCHAR(20),
	`Doc` VARCHAR(10),
	`Serie` VARCHAR(10),
	`NDoc` INT,
	`Data` DATE,
	`DataVenc` DATE,
	`ValorO` DECIMAL(15,4),
	`ValorP` DECIMAL(15,4),
	`Tipo` INT,
	`Data_Act` DATE,
	`Hora_Act` TIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Artigos` (
	`CRM_ArtigosID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_User` INT,
	`Artigo` VARCHAR(30),
	`Descricao` VARCHAR(255),
	`Quantidade` DECIMAL(15,4),
	`Uni` VARCHAR(10),
	`Valor_Custo` DECIMAL(15,4),
	`Valor_Venda1` DECIMAL(15,4),
	`Valor_Venda2` DECIMAL(15,4),
	`Valor_Venda3` DECIMAL(15,4),
	`Valor_Venda4` DECIMAL(15,4),
	`Valor_Venda1I` DECIMAL(15,4),
	`Valor_venda2I` DECIMAL(15,4),
	`Valor_Venda3I` DECIMAL(15,4),
	`Valor_Venda4I` DECIMAL(15,4),
	`Tx_IVA` DECIMAL(15,4),
	`Tipo_IVA` INT,
	`Tipo_Artigo` INT,
	`Familia` VARCHAR(20),
	`Stock` DECIMAL(15,4),
	`Associado` BOOLEAN
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Serie` (
	`SerieID` INT AUTO_INCREMENT PRIMARY KEY,
	`Doc` VARCHAR(10),
	`Ano` INT,
	`NumDoc` INT,
	`Serie` VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `TabDoc` (
	`TabDocID` INT AUTO_INCREMENT PRIMARY KEY,
	`Doc` VARCHAR(10),
	`Descricao` VARCHAR(100),
	`Tipo` INT,
	`Report` VARCHAR(100),
	`NVias` INT,
	`Credito` BOOLEAN,
	`CTB` BOOLEAN,
	`Sinal` INT,
	`Diario` VARCHAR(10),
	`Doc_ctb` VARCHAR(10),
	`Erp_DocFT` VARCHAR(10),
	`Erp_SerieFT` VARCHAR(10),
	`Erp_DocInt` VARCHAR(10),
	`Erp_SerieInt` VARCHAR(10),
	`TPDoc_Saft` VARCHAR(10)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Cab_Equip` (
	`Cab_EquipID` INT AUTO_INCREMENT PRIMARY KEY,
	`Data` DATE,
	`Status` INT,
	`Data_Conclusao` DATE,
	`Tarefa` TEXT,
	`Cliente` VARCHAR(20),
	`Origem` INT,
	`Tema` VARCHAR(20),
	`Data_Alerta` DATE,
	`Hora` TIME,
	`Hora_C` TIME,
	`Hora_A` TIME,
	`Nome` VARCHAR(100),
	`Data_Fim` DATE,
	`Hora_Fim` TIME,
	`IVA` DECIMAL(15,4),
	`PedidoPor` VARCHAR(100),
	`TpTerc` INT,
	`Doc` VARCHAR(10),
	`Serie` VARCHAR(10),
	`Numero` INT,
	`NSerie` VARCHAR(50),
	`Contador` INT,
	`CodAvaria` VARCHAR(20),
	`ID_U_Abertura` INT,
	`ID_U_Resp` INT,
	`ID_U_Aprov` INT,
	`ID_U_FEcho` INT,
	`Txt_Avaria` TEXT,
	`Txt_EstadoEquip` TEXT,
	`Observacoes` TEXT,
	`Aprovado` BOOLEAN,
	`Fecho` BOOLEAN,
	`Tot_Servicos` DECIMAL(15,4),
	`Tot_Artigos` DECIMAL(15,4),
	`Tot_Doc` DECIMAL(15,4),
	`Tot_IVA` DECIMAL(15,4),
	`Tot_DocIVA` DECIMAL(15,4),
	`TipoEquipamento` VARCHAR(20),
	`DescricaoEquip` VARCHAR(255),
	`DocumentoFecho` VARCHAR(30),
	`Data_Fecho` DATE,
	`Data_Aprovacao` DATE,
	`Ano` INT,
	`Vendedor` VARCHAR(20),
	`Tipo_Intervencao` INT,
	`ID_Contrato` INT,
	`ID_Estabelecimento` INT,
	`Versao` INT,
	`Execucao` TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Cab_Equip_Equip` (
	`Cab_Equip_EquipID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_CabEquip` INT,
	`NSerie` VARCHAR(50),
	`Estado` INT,
	`observacoes` TEXT,
	`txt_avaria` TEXT,
	`txt_estadoequip` TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Cab_Equip_CL` (
	`Cab_Equip_CLID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_CabEquip` INT,
	`NSerie` VARCHAR(50),
	`Estado` INT,
	`Cod_CheckList` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Checklist_Lin` (
	`CRM_Checklist_LinID` INT AUTO_INCREMENT PRIMARY KEY,
	`Codigo` VARCHAR(20),
	`Ordem` INT,
	`Tarefa` TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Equip_Checklist` (
	`ID_CabEquip` INT,
	`Codigo` VARCHAR(20),
	`CRM_Equip_Checklist_LinID` INT,
	`Ordem` INT,
	`Tarefa` TEXT,
	`Data` DATE,
	`Validada` BOOLEAN,
	`ID_Utilizador` INT,
	`Observacoes` TEXT,
	`NSerie` VARCHAR(50)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `crm_tipo_intervencoes` (
	`codigo` INT,
	`descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `dados_elevadores` (
	`nserie` VARCHAR(50),
	`morada` VARCHAR(255),
	`localidade` VARCHAR(100),
	`codpostal` VARCHAR(20)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Equip_Artigos` (
	`Equip_ArtigosID` INT AUTO_INCREMENT PRIMARY KEY,
	`ID_CabEquip` INT,
	`Linha` INT,
	`Artigo` VARCHAR(30),
	`Descricao` VARCHAR(255),
	`Uni` VARCHAR(10),
	`Quantidade` DECIMAL(15,4),
	`Preco` DECIMAL(15,4),
	`Desconto` DECIMAL(15,4),
	`Total` DECIMAL(15,4),
	`IVA` DECIMAL(15,4),
	`NSerie` VARCHAR(50),
	`Lote` VARCHAR(30),
	`Garantia` BOOLEAN,
	`DataValidade` DATE,
	`Tipo` INT,
	`Horas_Contracto` DECIMAL(15,4),
	`IDContracto` INT,
	`Armazem` VARCHAR(10),
	`Preco_CIVA` DECIMAL(15,4),
	`ID_Utilizador` INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Equipamentos` (
	`EquipamentosID` INT AUTO_INCREMENT PRIMARY KEY,
	`Codigo` VARCHAR(20),
	`Descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `Equipamentos_Serie` (
	`Equipamentos_SerieID` INT AUTO_INCREMENT PRIMARY KEY,
	`NSerie` VARCHAR(50),
	`Equipamento` VARCHAR(20),
	`Garantia_Inicio` DATE,
	`Garantia_Fim` DATE,
	`VendidoPor` VARCHAR(100),
	`Data_Instalacao` DATE,
	`Doc_Venda` VARCHAR(30),
	`Descricao` VARCHAR(255),
	`Generico` BOOLEAN,
	`Obs` TEXT,
	`Ativo` BOOLEAN,
	`Tecnico` VARCHAR(50),
	`Valor_Mensal` DECIMAL(15,4),
	`Periodo_Faturacao` INT,
	`Valida_Anos` INT,
	`Debito_Diretos` BOOLEAN,
	`Ad_Debito_Direto` VARCHAR(50),
	`Doc_Compra` VARCHAR(30),
	`Marca` VARCHAR(20),
	`Modelo` VARCHAR(20),
	`Cliente` VARCHAR(20),
	`Fornec` VARCHAR(20),
	`Nome_Cliente` VARCHAR(100),
	`Nome_Fornecedor` VARCHAR(100),
	`Contribuinte_Cliente` VARCHAR(20),
	`Contribuinte_Fornec` VARCHAR(20),
	`Data_Compra` DATE,
	`Data_Chegada` DATE,
	`Cliente_Morada` VARCHAR(255),
	`Cliente_Localidade` VARCHAR(100),
	`Cliente_CodPostal` VARCHAR(20),
	`Cliente_Telefone` VARCHAR(20),
	`Cliente_Fax` VARCHAR(20),
	`Cliente_Telemovel` VARCHAR(20),
	`Cliente_EMail` VARCHAR(100),
	`Data_Venda` DATE,
	`Valor_Venda` DECIMAL(15,4),
	`Data_Recepcao` DATE,
	`Garantia_Obs` TEXT,
	`Artigo` VARCHAR(30),
	`ID_Estabelecimento` INT,
	`Localizacao` VARCHAR(255),
	`Descricao_Base` VARCHAR(255),
	`Data_Criacao` DATE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `equipamentos_fotos` (
	`id_equipamento` INT,
	`foto` LONGTEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Marcas` (
	`MarcasID` INT AUTO_INCREMENT PRIMARY KEY,
	`Codigo` VARCHAR(20),
	`Descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `CRM_Modelos` (
	`ModelosID` INT AUTO_INCREMENT PRIMARY KEY,
	`Marca` VARCHAR(20),
	`Codigo` VARCHAR(20),
	`Descricao` VARCHAR(100)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
